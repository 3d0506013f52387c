/*
 * Declares the contract for a login user's record, with every field exposed through a getter and
 * setter pair. The record covers family and given names in plain, Kanji and Kana forms, postal,
 * address and contact data, and sex. It also covers birthday, year and month, all held as strings,
 * along with delete, login and user flags, oAuth link data, register and update days, an error
 * message and a session map. The field declarations beside the accessors are interface constants
 * fixed at zero, null or false, not per-object storage. An implementing class therefore has to
 * hold its own state for the accessors to return.
 */
package com.telsavik.util;

import java.util.Map;

/**
 * ログインユーザーの情報を扱うインターフェース。
 */
public interface OpenConnectInterface {

/**
 * Every field in an interface is implicitly public static final, so this one and the others below
 * are shared constants that no setter can change.
 */
public int userId = 0;

public String password = null;

public String familyName = null;

public String givenName = null;

public String familyNameKanji = null;

public String familyNameKana = null;

public String givenNameKanji = null;

public String givenNameKana = null;

public String postal = null;

public String address = null;

public String phoneNumber = null;

public String phoneEmail = null;

public String mobileNumber = null;

public String mobileEmail = null;

public String sex = null;

public String birthday = null;

public int userDeleteFlag = 0;

public boolean loginFlag = false;

public String userFlag = null;

public String year = null;

public String month = null;

public String oAuthId = null;

public int oAuthName = 0;

public String oAuthAccount = null;

public String registerDay = null;

public String updateDay = null;

public String errorMessage = null;

public Map<String, Object> session = null;


/**
 * The accessors start here; getUserId returns a primitive int, so an implementation has no null
 * value to signal an unset id.
 */
public int getUserId() ;

public void setUserId(int userId) ;

public String getPassword() ;

public void setPassword(String password);

public String getFamilyName() ;

public void setFamilyName(String familyName) ;

public String getGivenName() ;

public void setGivenName(String givenName) ;

public String getFamilyNameKanji() ;

public void setFamilyNameKanji(String familyNameKanji) ;

public String getFamilyNameKana() ;

public void setFamilyNameKana(String familyNameKana) ;

public String getGivenNameKanji() ;

public void setGivenNameKanji(String givenNameKanji) ;

public String getGivenNameKana() ;

public void setGivenNameKana(String givenNameKana) ;

public String getPostal() ;

public void setPostal(String postal) ;

public String getAddress() ;

public void setAddress(String address) ;

public String getPhoneNumber() ;

public void setPhoneNumber(String phoneNumber) ;

public String getPhoneEmail() ;

public void setPhoneEmail(String phoneEmail) ;

public String getMobileNumber() ;

public void setMobileNumber(String mobileNumber) ;

public String getMobileEmail() ;

public void setMobileEmail(String mobileEmail) ;

public String getSex() ;

public void setSex(String sex) ;

public String getBirthday() ;

public void setBirthday(String birthday) ;

public int getUserDeleteFlag() ;

public void setUserDeleteFlag(int userDeleteFlag) ;

/**
 * The boolean property uses the is prefix, which bean introspection reads as the property
 * loginFlag.
 */
public boolean isLoginFlag() ;

public void setLoginFlag(boolean loginFlag) ;

public String getUserFlag() ;

public void setUserFlag(String userFlag) ;

public String getYear() ;

public void setYear(String year) ;

public String getMonth() ;

public void setMonth(String month) ;

/**
 * The oAuth accessors keep a lowercase o after get or set, as in getoAuthId for oAuthId.
 */
public String getoAuthId() ;

public void setoAuthId(String oAuthId) ;

public int getoAuthName() ;

public void setoAuthName(int oAuthName) ;

public String getoAuthAccount() ;

public void setoAuthAccount(String oAuthAccount) ;

public String getRegisterDay() ;

public void setRegisterDay(String registerDay) ;

public String getUpdateDay() ;

public void setUpdateDay(String updateDay) ;



public String getErrorMessage() ;


public void setErrorMessage(String errorMessage) ;


public Map<String, Object> getSession() ;


public void setSession(Map<String, Object> session) ;


}
