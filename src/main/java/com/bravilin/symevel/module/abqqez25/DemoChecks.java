/*
 * Collects several identical copies each of five small routines: printing a fixed greeting,
 * looping ten times with an empty body, comparing successive readings of the wall clock, throwing
 * a checked exception wrapped in an unchecked one, and returning the current date. No method calls
 * another, and the class has no fields, so calls can come in any order and share nothing but the
 * system clock and standard output. The copies within each group have the same bodies, so a change
 * meant for one group has to be repeated in each copy.
 */
package com.bravilin.symevel.module.abqqez25;

import java.util.Date;

public class DemoChecks {
    /**
     * Ignores args entirely, so null or an empty array works the same; prints Hello followed by
     * the line separator to standard output.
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

    /**
     * Runs i from 0 through 9 with an empty body and returns without reading or changing any
     * state; i exists only inside the loop.
     */
    public void countToTen1() {
        for (int i = 0; i < 10; i++) {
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

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClockTime1() {
        // First of up to three separate clock reads; each later test calls currentTimeMillis again
        // rather than reusing a single second reading.
        long startTime = System.currentTimeMillis();
        // now compare it:

        if (System.currentTimeMillis() < startTime) { // less then before
            // Reached only when the second read is earlier than startTime, which the wall clock
            // allows when the system time is set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //the same
            // This test reads the clock a third time instead of reusing the value from the first
            // test, so the outcome depends on timing between the calls.
            System.out.println("Time stood still!");
        } else { //normal
            // Example: startTime 1000, a second read of 1000 fails the first test, a third read of
            // 1001 fails the equality test, so this message prints even though the clock had not
            // moved at the first check.
            System.out.println("Ok, time still moving forward");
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

    public void compareClockTime6() {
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
     * Never returns normally: every call ends in a RuntimeException, so callers need no throws
     * clause or catch for the checked Exception.
     */
    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeps the original as the cause, so getCause().getMessage() gives Failed, while the
            // wrapper's own message is the cause's toString, java.lang.Exception: Failed.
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

    public void failWithWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Each call builds a new Date holding the time in milliseconds at construction, so two calls
     * give distinct objects that may compare equal within the same millisecond.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }
}
