/*
 * Splits a list into PageObject pages of count items each, numbered from 1.
 */
package com.telsavik.util.pagination;

import java.util.ArrayList;

public class AllPages {

	/**
	 * This list is never cleared, so repeated paginate calls on one instance keep appending pages.
	 */
	private ArrayList<PageObject> displayBook = new ArrayList<>();

	public ArrayList<PageObject> paginate(ArrayList<?> list, int count) {

		int itemCount = count;
		int index = 0;
		int maxPages = 0;
		PageObject page;

		// Ceiling division: 25 items at count 10 give 3 pages, and an empty list gives none; a
		// count of 0 throws ArithmeticException.
		if (list.size() % count == 0) {
			maxPages = list.size() / count;
		} else {
			maxPages = (list.size() / count) + 1;
		}

		// count件ずつページに振り分ける
		for (int i = 1; i <= maxPages; i++) {
			page = new PageObject();
			for (int j = index; j < itemCount && list.size() != j; j++) {
				page.addPaginatedList(list, j);
			}
			page.setPageId(i);
			displayBook.add(page);
			index += count;
			itemCount += count;
		}
		return displayBook;
	}
}
