/*
 * Defines an Android screen whose only lifecycle work is inflating its layout when created,
 * alongside the same kinds of standalone routines found in the other demo classes: greetings,
 * empty ten-step loops, clock comparisons, wrapped exceptions and current dates. None of these
 * routines touches the activity's views or state, and onCreate calls none of them, so they run
 * only if other code calls them. The routines are interleaved with onCreate in mixed order; their
 * position in the file has no effect on behaviour.
 */
package com.bravilin.symevel.module.abqqez25;

import android.app.Activity;
import android.os.Bundle;

import com.bravilin.symevel.R;

import java.util.Date;

public class DemoOneActivity extends Activity {
    /**
     * Static, so it can run without an activity instance; args is never read.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public void compareClockTime1() {
        // startTime is a wall-clock value, so the comparisons below can see it move backwards if
        // the device time changes.
        long startTime = System.currentTimeMillis();
        // now compare it:

        if (System.currentTimeMillis() < startTime) { // less then before
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //the same
            // Reached only if the second read is not below startTime and the third read equals it;
            // start 1000 followed by reads of 1000 and 1001 skips this branch.
            System.out.println("Time stood still!");
        } else { //normal
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; the activity keeps no reference to it.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is thrown and caught in the same method, then rethrown
            // unchecked; the cause keeps the message Failed.
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with nothing in the body; no field or view is touched.
     */
    public void countToTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime2() {
        long startTime = System.currentTimeMillis();
        // now compare it:

        if (System.currentTimeMillis() < startTime) { // less then before
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //the same
            System.out.println("Time stood still!");
        } else { //normal
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failWithWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called by the framework when the activity is created; savedInstanceState is null on a first
     * start and holds saved state when the activity is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: Android requires the superclass onCreate to run, and throws
        // SuperNotCalledException if an override skips it.
        super.onCreate(savedInstanceState);
        // Inflates the demo_one_activity layout as this screen's content; views from it can only
        // be found after this call.
        setContentView(R.layout.demo_one_activity);
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failWithWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read comparison as compareClockTime1, printing exactly one of the three messages
     * per call.
     */
    public void compareClockTime3() {
        long startTime = System.currentTimeMillis();
        // now compare it:

        if (System.currentTimeMillis() < startTime) { // less then before
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //the same
            System.out.println("Time stood still!");
        } else { //normal
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime4() {
        long startTime = System.currentTimeMillis();
        // now compare it:

        if (System.currentTimeMillis() < startTime) { // less then before
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //the same
            System.out.println("Time stood still!");
        } else { //normal
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTime5() {
        long startTime = System.currentTimeMillis();
        // now compare it:

        if (System.currentTimeMillis() < startTime) { // less then before
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //the same
            System.out.println("Time stood still!");
        } else { //normal
            System.out.println("Ok, time still moving forward");
        }
    }

}
