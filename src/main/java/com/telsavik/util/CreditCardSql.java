/*
 * Holds the parameterized SQL strings for card lookups and inserts; callers bind values to each ?
 * placeholder in order.
 */
package com.telsavik.util;

public class CreditCardSql {

	public String getSelectMatchCardNum(){
		// Compares card_number with the first six characters of the bound value.
		String sql = "SELECT * FROM m_creditcard_type WHERE card_number = substring(?,1, 6)";
		return sql;
	}

	public String getSelectMatchToken() {
			String sql = "SELECT * FROM t_card WHERE token = ?";
			return sql;
	}

	public String getInsert(){
			String sql = "INSERT INTO t_card (type_id, card_number, expired_date, security_code, token )"+
							" values (?, ?, ?, ?, ?)";
			return sql;
	}
}
