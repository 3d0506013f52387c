/*
 * Casts a wildcard list to a list of Users, checking only its first element before the unchecked
 * cast.
 */
package com.telsavik;

import java.util.ArrayList;

/**
 * Json等抽象型で処理した変数を型が明確な変数へキャストする処理が必要になった場合に
 * このクラスへスタティックメソッドとして実装すること。
 */

public class Cast {

	/**
	 * <p>抽象Or汎用型からUsers型に変換します。</p>
	 * @param objList Users型以外を格納している可能性のある汎用型ArrayList
	 * @return ArrayList &ltUsers&gt
	 */
	public static ArrayList<com.telsavik.util.openconnect.Users> toUsers(ArrayList<?> objList){
		try {
			// An empty list makes get(0) throw IndexOutOfBoundsException, which this catch does
			// not handle.
			if(!( objList.get(0) instanceof com.telsavik.util.openconnect.Users)) {
				throw new ClassCastException();
			}
		}catch(ClassCastException e) {
			e.printStackTrace();
		}
		return (ArrayList<com.telsavik.util.openconnect.Users>) objList;
	}
}
