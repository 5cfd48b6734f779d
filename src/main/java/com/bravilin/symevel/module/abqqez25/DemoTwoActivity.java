/*
 * Defines a second Android screen that shows its own layout on creation, plus standalone routines
 * of the same five kinds as the other demo classes. The routines use only standard output, the
 * system clock and exceptions, never this activity's views, and onCreate calls none of them.
 * Eleven static greeting methods can run without an instance; the rest are instance methods that
 * still read no instance state.
 */
package com.bravilin.symevel.module.abqqez25;

import android.app.Activity;
import android.os.Bundle;

import com.bravilin.symevel.R;

import java.util.Date;

public class DemoTwoActivity extends Activity {
    /**
     * args is not read, so any array, empty or null, gives the same single Hello line on standard
     * output.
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

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the try block throws unconditionally, and the catch converts that
     * exception to an unchecked RuntimeException with the original as cause.
     */
    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

    /**
     * Loop counter i takes the values 0 to 9 and the body is empty, so the call returns after ten
     * iterations with no result.
     */
    public void countToTen1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate1() {
        return new Date();
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes one reading, then compares later readings against it; because each branch test reads
     * the clock again, exactly one message prints per call.
     */
    public void compareClockTime1() {
        long startTime = System.currentTimeMillis();
        // now compare it:

        if (System.currentTimeMillis() < startTime) { // less then before
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //the same
            // Reached when the second read is not below startTime and the third equals it, as when
            // both fall in the same millisecond.
            System.out.println("Time stood still!");
        } else { //normal
            System.out.println("Ok, time still moving forward");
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

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void failWithWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before setContentView, because the framework checks
        // that it was called.
        super.onCreate(savedInstanceState);
        // Sets demo_two_activity as the content view; this is the only difference in creation from
        // DemoOneActivity.
        setContentView(R.layout.demo_two_activity);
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

    /**
     * A new Date per call, holding the current time in milliseconds; calls in the same millisecond
     * give equal but separate objects.
     */
    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void failWithWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    /**
     * Example: with startTime 500, a second read of 499 after a clock change prints the
     * time-travelling line, and the third read never happens.
     */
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

}
