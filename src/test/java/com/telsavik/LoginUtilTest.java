/*
 * Checks LoginUtil.validate on four cases: matching address and password, a wrong password, a
 * record whose login flag is already set, and a session holding another user's id. Each test gets
 * a fresh Users record (id 7) and an empty session map. Each test also runs inside an
 * ActionContext built from a Struts ValueStack.
 */
package com.telsavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.config.ConfigurationManager;
import com.opensymphony.xwork2.util.ValueStack;
import com.opensymphony.xwork2.util.ValueStackFactory;
import com.telsavik.util.openconnect.Users;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LoginUtilTest {

	private Users dto;
	private Map<String, Object> session;

	@Before
	public void setUp() {
		// Struts がリクエストごとに用意する ActionContext と ValueStack
		ValueStack stack = new ConfigurationManager().getConfiguration().getContainer()
				.getInstance(ValueStackFactory.class).createValueStack();
		// ActionContext.setContext binds the context to the current thread, so validate and
		// anything it calls can reach it during the test.
		ActionContext.setContext(new ActionContext(stack.getContext()));

		dto = new Users();
		dto.setUserId(7);
		dto.setPhoneEmail("taro@example.com");
		dto.setPassword("secret");
		session = new HashMap<>();
	}

	@After
	public void tearDown() {
		// Clearing the thread-bound context keeps one test's context from reaching the next test
		// run on the same thread.
		ActionContext.setContext(null);
	}

	@Test
	public void testLoginAccepted() {
		// A null result means the login is accepted.
		assertNull(new LoginUtil().validate("taro@example.com", "secret", dto, session));
	}

	@Test
	public void testWrongPassword() {
		assertEquals("メールアドレスまたはパスワードが正しくありません。",
				new LoginUtil().validate("taro@example.com", "wrong", dto, session));
	}

	@Test
	public void testAlreadyLoggedIn() {
		// With the flag set, the correct address and password are still refused.
		dto.setLoginFlag(true);
		assertEquals("既にログインしています。", new LoginUtil().validate("taro@example.com", "secret", dto, session));
	}

	@Test
	public void testOtherUserInSession() {
		// The session's id 8 differs from dto's 7. The two-argument overload gets no address or
		// password and is expected to report another user.
		session.put("userId", 8);
		assertEquals("別のユーザーがログインしています。", new LoginUtil().validate(dto, session));
	}
}
