/*
 * Carries one user's profile, contact, flag, OAuth, date and session values as plain properties;
 * every getter returns its field and every setter stores its argument without validation,
 * conversion or copying. Dates such as birthday, registerDay and updateDay, and the year and month
 * parts, are kept as strings, so any format rules belong to the code that fills them.
 */
package com.telsavik.util.openconnect;

import com.telsavik.util.OpenConnectInterface;

import java.util.Map;

/**
 * ログインユーザーの情報を保持する。
 */
public class Users implements OpenConnectInterface {

	/**
	 * Stays 0 until setUserId is called, which cannot be told apart from a real id of 0.
	 */
	private int userId;
	/**
	 * Stored exactly as given; this class does no hashing or comparison.
	 */
	private String password;
	private String familyName;
	private String givenName;
	/**
	 * Kanji and kana forms of each name part are separate fields alongside familyName and
	 * givenName, and nothing here keeps them consistent.
	 */
	private String familyNameKanji;
	private String familyNameKana;
	private String givenNameKanji;
	private String givenNameKana;
	private String postal;
	private String address;
	private String phoneNumber;
	private String phoneEmail;
	private String mobileNumber;
	private String mobileEmail;
	private String sex;
	private String birthday;
	/**
	 * An int, defaulting to 0 before any set call.
	 */
	private int userDeleteFlag;
	/**
	 * Defaults to false; the boolean getter is isLoginFlag, so bean tools see the property as
	 * loginFlag.
	 */
	private boolean loginFlag;
	/**
	 * A String, unlike the int userDeleteFlag.
	 */
	private String userFlag;
	private String year;
	private String month;
	private String oAuthId;
	/**
	 * An int, while oAuthId and oAuthAccount are strings.
	 */
	private int oAuthName;
	private String oAuthAccount;
	private String registerDay;
	private String updateDay;
	/**
	 * Null until setErrorMessage is called; nothing here clears it.
	 */
	private String errorMessage;
	/**
	 * The map is stored by reference, so getSession returns the caller's own map and changes made
	 * through either side are visible to the other.
	 */
	private Map<String, Object> session;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFamilyName() {
		return familyName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public String getGivenName() {
		return givenName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public String getFamilyNameKanji() {
		return familyNameKanji;
	}

	public void setFamilyNameKanji(String familyNameKanji) {
		this.familyNameKanji = familyNameKanji;
	}

	public String getFamilyNameKana() {
		return familyNameKana;
	}

	public void setFamilyNameKana(String familyNameKana) {
		this.familyNameKana = familyNameKana;
	}

	public String getGivenNameKanji() {
		return givenNameKanji;
	}

	public void setGivenNameKanji(String givenNameKanji) {
		this.givenNameKanji = givenNameKanji;
	}

	public String getGivenNameKana() {
		return givenNameKana;
	}

	public void setGivenNameKana(String givenNameKana) {
		this.givenNameKana = givenNameKana;
	}

	public String getPostal() {
		return postal;
	}

	public void setPostal(String postal) {
		this.postal = postal;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneEmail() {
		return phoneEmail;
	}

	public void setPhoneEmail(String phoneEmail) {
		this.phoneEmail = phoneEmail;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getMobileEmail() {
		return mobileEmail;
	}

	public void setMobileEmail(String mobileEmail) {
		this.mobileEmail = mobileEmail;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public int getUserDeleteFlag() {
		return userDeleteFlag;
	}

	public void setUserDeleteFlag(int userDeleteFlag) {
		this.userDeleteFlag = userDeleteFlag;
	}

	public boolean isLoginFlag() {
		return loginFlag;
	}

	public void setLoginFlag(boolean loginFlag) {
		this.loginFlag = loginFlag;
	}

	public String getUserFlag() {
		return userFlag;
	}

	public void setUserFlag(String userFlag) {
		this.userFlag = userFlag;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	/**
	 * With the lowercase o after get, JavaBeans introspection derives the property name oAuthId,
	 * matching the field; the same holds for oAuthName and oAuthAccount.
	 */
	public String getoAuthId() {
		return oAuthId;
	}

	public void setoAuthId(String oAuthId) {
		this.oAuthId = oAuthId;
	}

	public int getoAuthName() {
		return oAuthName;
	}

	public void setoAuthName(int oAuthName) {
		this.oAuthName = oAuthName;
	}

	public String getoAuthAccount() {
		return oAuthAccount;
	}

	public void setoAuthAccount(String oAuthAccount) {
		this.oAuthAccount = oAuthAccount;
	}

	public String getRegisterDay() {
		return registerDay;
	}

	public void setRegisterDay(String registerDay) {
		this.registerDay = registerDay;
	}

	public String getUpdateDay() {
		return updateDay;
	}

	public void setUpdateDay(String updateDay) {
		this.updateDay = updateDay;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public Map<String, Object> getSession() {
		return session;
	}

	public void setSession(Map<String, Object> session) {
		this.session = session;
	}
}
