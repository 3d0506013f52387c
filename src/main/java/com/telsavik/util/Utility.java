/*
 * Derives a token by chained, salted SHA-256 hashing and keeps it in a field that getToken
 * returns; it also formats dates as yyyy-MM-dd text.
 */
package com.telsavik.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utility {
	/**
	 * Null until createToken or setToken has run.
	 */
	private String token;


	private String getSha256(String target) {
		// ハッシュ値を計算するクラス
		MessageDigest md = null;
		StringBuilder buf = new StringBuilder();

		try {
			// SHA-256 アルゴリズム
			md = MessageDigest.getInstance("SHA-256");
			// SHA-256 ２５６ビット(３２バイト)とも呼ばれている
			// ハッシュ化したいものをバイト配列で渡すupdate()メソッド
			// 書き方として、update()メソッドを使うか、引数を用いる
			md.update(target.getBytes());
			byte[] digest = md.digest();
			for(int i = 0; i < digest.length; i++) {
				// Each byte becomes two lowercase hex digits, so the 32-byte digest gives a
				// 64-character string.
				buf.append(String.format("%02x", digest[i]));
						//16進数にする
			}
		} catch(NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
				// If SHA-256 is unavailable, the builder stays empty and an empty string is
				// returned.
				return buf.toString();
	}

	public void createToken(String target, String salt) {
		// Starts empty, so the first round hashes only the salt hash plus the target, and each
		// later round prepends the previous hash; if STRETCH_COUNT is zero, the token stays empty.
		String hash = "";
			//ソルトをハッシュ化する
			String sha256Salt = getSha256(String.valueOf(salt));
			//１万回繰り返す
			for(int i = 0; i < Constants.STRETCH_COUNT; i++) {
				//今現在のハッシュにソルトとtargetをくくりつけて再度行う
				hash = getSha256(hash + sha256Salt + target);
			}
			setToken(hash);
	}

	// 日付を yyyy-MM-dd 形式の文字列にする
	public String parseDateToString(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
