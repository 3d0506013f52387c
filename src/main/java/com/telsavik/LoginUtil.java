package com.telsavik;

import com.telsavik.util.openconnect.Users;
import com.opensymphony.xwork2.ActionSupport;

import java.util.Map;

/**
 * ダブルログイン・同時刻ログイン防止のためのバリデーションを行うクラス
 */

public class LoginUtil extends ActionSupport {

	private static final long serialVersionUID = 7998076506450072664L;

	public LoginUtil() {};


	/**
	 * @param dto データベースで管理されたログイン情報
	 * @param session セッションによる操作が行われているか確認
	 * @return String型 不備等が存在しない場合、戻り値はnullとなる
	 */
	public String validate(Users dto,Map<String, Object> session) {

		String errorMsg = null;

		if(session.containsKey("userId")) {
			//セッションのユーザーIDと一致するか確認
			if(((Integer)session.get("userId")) != (dto.getUserId())) {
				errorMsg = getText("lang.login.notSameTime");
			}
		}else {
			//ログイン状況を確認(ダブルログイン防止）
			if(dto.isLoginFlag()) {
				errorMsg = getText("lang.login.notDouble");
			}
		}

		return errorMsg;
	}

	/**
	 * @param email 入力されたメールアドレス
	 * @param password 入力されたパスワード
	 * @param dto データベースで管理されたログイン情報
	 * @param session セッションによる操作が行われているかを確認
	 * @return String型 不備等が存在しない場合戻り値はnullとなる
	 */
	public String validate(String email, String password,Users dto,Map<String, Object> session) {

		String errorMsg = null;

		if(email.equals(dto.getPhoneEmail()) && password.equals(dto.getPassword())){
			errorMsg = validate(dto, session);
		}else {
			errorMsg = getText("lang.login.notCorrect");
		}

		return errorMsg;
	}

}
