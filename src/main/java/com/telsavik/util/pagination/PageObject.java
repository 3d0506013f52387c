/*
 * Holds one page's slice of Users and its page number. Each list method acts only when the passed
 * list's first element is a Users, and otherwise stores nothing.
 */
package com.telsavik.util.pagination;

import com.telsavik.Cast;
import com.telsavik.util.openconnect.Users;

import java.util.ArrayList;

public class PageObject {

	private int pageId;

	private ArrayList<Users> paginatedUsersList = new ArrayList<>();

	public ArrayList<?> getPaginatedList(ArrayList<?> list) {

		// Any other element type returns the argument unchanged; an empty argument throws
		// IndexOutOfBoundsException from get(0).
		if (list.get(0) instanceof Users) {
			return this.paginatedUsersList;
		} else {
			return list;
		}
	}

	public void setPaginatedList(ArrayList<?> list) {

		if (list.get(0) instanceof Users) {
			this.paginatedUsersList = Cast.toUsers(list);
		}
	}

	public void addPaginatedList(ArrayList<?> list, int j) {
		if (list.get(0) instanceof Users) {
			this.paginatedUsersList.add((Users) list.get(j));
		}
	}

	public int getPageId() {
		return pageId;
	}

	public void setPageId(int pageId) {
		this.pageId = pageId;
	}

}
