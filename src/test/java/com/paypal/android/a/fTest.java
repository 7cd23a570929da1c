/*
 * Runs thread f on an a_2 owner whose map f holds a delegate and login values, with e_2 set to 0,
 * and expects the delegate to report an error equal to owner.c() within ten seconds while e_2
 * becomes -1. Setting e_2 to 6 must then bring a second such error. Reports pass through a
 * blocking queue.
 */
package com.paypal.android.a;

import static org.junit.Assert.assertEquals;

import com.paypal.android.b.a;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class fTest {

	@Test
	public void runsThePendingLoginAndPaymentAndReportsTheirFailure() throws Exception {
		final BlockingQueue<String> reports = new ArrayBlockingQueue<String>(4);
		a_2 owner = new a_2();
		owner.f.put("delegate", new a.b() {

			@Override
			public void a(String error) {
				reports.add("error: " + error);
			}

			@Override
			public void a(int operation, Object result) {
				reports.add("done: " + operation);
			}
		});
		owner.f.put("usernameOrPhone", "user@example.com");
		owner.f.put("passwordOrPin", "1234");
		owner.e_2 = 0;
		f thread = new f(owner);
		// A daemon thread cannot keep the JVM alive if it never ends.
		thread.setDaemon(true);
		thread.start();
		assertEquals("error: " + owner.c(), reports.poll(10, TimeUnit.SECONDS));
		assertEquals(-1, owner.e_2);

		owner.e_2 = 6;
		assertEquals("error: " + owner.c(), reports.poll(10, TimeUnit.SECONDS));
		assertEquals(-1, owner.e_2);
	}
}
