/*
 * Checks AllPages.paginate on five users with two per page. It returns three PageObjects numbered
 * from 1, and each cuts its own slice from the list passed to getPaginatedList. The last slice
 * holds the single leftover user.
 */
package com.telsavik.util.pagination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telsavik.util.openconnect.Users;

import java.util.ArrayList;

import org.junit.Test;

public class AllPagesTest {

	@Test
	public void testFiveUsersByTwo() {
		ArrayList<Users> users = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			users.add(new Users());
		}

		// Five users at two per page need ceil(5 / 2) = 3 pages, covering indices 0–1, 2–3 and 4.
		ArrayList<PageObject> pages = new AllPages().paginate(users, 2);

		assertEquals(3, pages.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(i + 1, pages.get(i).getPageId());
		}
		ArrayList<?> first = pages.get(0).getPaginatedList(users);
		assertEquals(2, first.size());
		assertSame(users.get(1), first.get(1));
		ArrayList<?> last = pages.get(2).getPaginatedList(users);
		assertEquals(1, last.size());
		assertSame(users.get(4), last.get(0));

		// setPaginatedList で入れ替えたページを返す
		pages.get(2).setPaginatedList(users);
		assertSame(users, pages.get(2).getPaginatedList(users));
	}
}
