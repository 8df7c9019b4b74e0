/*
 * Robolectric tests that launch AppActivity and check how it reports payment results, reads the
 * music setting and handles the exit dialog. Each result is checked through the latest toast and
 * the newest log entry under the tag "megjb". Static state that a test changes, such as
 * GameInterface.musicEnabled and the security manager, is reset in finally blocks.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import java.security.Permission;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private AppActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void start() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertSame(activity, AppActivity.my);
		assertTrue(activity.isResumed());
	}

	@Test
	public void pay() {
		// GameInterface.doBilling answers result code 2 for index "7", so Pay reports failure with
		// -1.
		AppActivity.Pay("7", "desc", "name", 2, null);
		assertReported("购买道具：[7] 失败！", "PayOK 7 999 -1");
	}

	@Test
	public void payResults() {
		AppActivity.payCode = "3";
		AppActivity.payCallback.onResult(1, "3", "0");
		assertReported("购买道具：[3] 成功！", "PayOK 3 999 0");
		// Result code 1 with "10" instead of "0" is reported as -1 and shows its own toast.
		AppActivity.payCallback.onResult(1, "3", "10");
		assertReported("短信计费超时", "PayOK 3 999 -1");
		AppActivity.payCallback.onResult(3, "3", null);
		assertReported("购买道具：[3] 取消！", "PayOK 3 999 -1");
	}

	@Test
	public void music() {
		// isMusicEnabled gives 0 for GameInterface's default true and -1 for false.
		assertEquals(0, AppActivity.isMusicEnabled());
		GameInterface.musicEnabled = false;
		try {
			assertEquals(-1, AppActivity.isMusicEnabled());
		} finally {
			GameInterface.musicEnabled = true;
		}
	}

	@Test
	public void exit() {
		AppActivity.exitGame();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		AppActivity.exitGame();
		// The manager turns System.exit into a SecurityException that carries the status, so the
		// test survives the exit and can check status 0. The empty checkPermission lets every
		// other permission check pass.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			assertEquals("exit 0", assertThrows(SecurityException.class, () -> click(AlertDialog.BUTTON_POSITIVE)).getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		assertTrue(activity.isFinishing());
	}

	private static void assertReported(String toast, String payOK) {
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("megjb");
		// payResults logs several times, so only the newest entry is compared.
		assertEquals(payOK, logs.get(logs.size() - 1).msg);
	}

	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs the work the click posted before the test asserts on it.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
