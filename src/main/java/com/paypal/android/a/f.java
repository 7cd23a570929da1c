/*
 * Runs a thread that loops forever. On each pass it reads the integer e_2 of its owner and, for
 * codes 0 through 9, calls one of the owner's access methods and reports to the object stored
 * under "delegate" in owner.f. Success paths give the delegate the case code with a payload, or
 * null for code 0; failure paths pass owner.c() alone. Codes 1, 2 and 4 also broadcast a
 * CHANGE_STRING intent through PayPalActivity.getInstance(), and code 8 reports nothing. Every
 * case first passes -1 to access$1500.
 */
package com.paypal.android.a;

import android.content.Intent;
import android.util.Log;

import com.paypal.android.MEP.PayPalActivity;
import com.paypal.android.b.a;

import java.util.Hashtable;

final class f extends Thread {

	   f(a_2 parent)
	   {
	      owner = parent;
	   }

	   // Polls the pending operation every 100 ms, runs it and reports the result to the delegate
	   @Override
	   public final void run()
	   {
	      do
	      {
	         // The delegate is looked up in owner.f on every pass, so a new one can be stored
	         // between operations.
	         a.b delegate = (a.b)owner.f.get("delegate");
	         // A value with no matching case does nothing and falls through to the sleep, so the
	         // thread idles until a handled code appears.
	         switch (owner.e_2)
	         {
	         case 6: 
	            a_2.access$1500(owner, -1);
	            if (!owner.i())
	               delegate.a(owner.c());
	            else
	               delegate.a(6, owner.f);
	            break;

	         case 7: 
	            a_2.access$1500(owner, -1);
	            if (a_2.access$2500(owner))
	               delegate.a(7, owner.f);
	            else
	               delegate.a(owner.c());
	            break;

	         case 1: 
	            a_2.access$1500(owner, -1);
	            Intent intent = new Intent("CHANGE_STRING");
	            PayPalActivity.getInstance().sendBroadcast(intent);
	            break;

	         case 2: 
	            a_2.access$1500(owner, -1);
	            Intent i = new Intent("CHANGE_STRING");
	            PayPalActivity.getInstance().sendBroadcast(i);
	            break;

	         case 3: 
	            a_2.access$1500(owner, -1);
	            Hashtable hashtable = a_2.access$2000(owner);
	            if (hashtable == null)
	               delegate.a(owner.c());
	            else
	               delegate.a(3, hashtable);
	            break;

	         case 0: 
	            a_2.access$1500(owner, -1);
	            boolean flag = false;
	            
	            try {
	            	// The two credentials are read from owner.f. An exception here is logged and
	            	// treated like a false result, which reports owner.c() to the delegate.
	            	flag = a_2.access$1700(owner, (String) owner.f.get("usernameOrPhone"), (String) owner.f.get("passwordOrPin"));
	            } catch (Exception ex) {
	            	Log.e("Login", "Error during call to log in.", ex);
	            }

	            if (flag)
	               delegate.a(0, null);
	            else
	               delegate.a(owner.c());
	            break;

	         case 9: 
	            a_2.access$1500(owner, -1);
	            String s1 = a_2.access$2100(owner);
	            // access$2200 and the success report run only for a non-null, non-empty string;
	            // null or an empty string reports owner.c() instead.
	            if (s1 != null && s1.length() > 0)
	               a_2.access$2200(owner);
	            if (s1 != null && s1.length() > 0)
	               delegate.a(9, s1);
	            else
	               delegate.a(owner.c());
	            break;

	         case 5: 
	            a_2.access$1500(owner, -1);
	            Hashtable hashtable2 = a_2.access$2400(owner);
	            if (hashtable2 == null)
	               delegate.a(owner.c());
	            else
	               delegate.a(5, hashtable2);
	            break;

	         case 4: 
	            a_2.access$1500(owner, -1);
	            String s = a_2.access$2300(owner);
	            if (s != null && s.length() > 0)
	               a_2.access$2200(owner);
	            if (s != null && s.length() > 0)
	               delegate.a(4, s);
	            else
	               delegate.a(owner.c());
	            Intent intent2 = new Intent("CHANGE_STRING");
	            PayPalActivity.getInstance().sendBroadcast(intent2);
	            break;
	        
	         case 8: 
	            a_2.access$1500(owner, -1);
	            a_2.access$2600(owner);
	            break;
	         }
	         try
	         {
	            // An interrupted sleep is printed and ignored, so the loop has no exit.
	            Thread.sleep(100L);
	         }
	         catch (Exception exception)
	         {
	            exception.printStackTrace();
	         }
	      } while (true);
	   }

	   private a_2 owner;
	}
