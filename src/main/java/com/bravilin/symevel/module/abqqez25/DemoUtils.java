/*
 * Holds stateless copies of the same five demo routines with no Android dependency: nine static
 * greetings, plus instance methods for ten-step empty loops, wrapped failures, current dates and
 * clock comparisons. No method calls another or keeps data between calls, so they may be called in
 * any order.
 */
package com.bravilin.symevel.module.abqqez25;

import java.util.Date;

public class DemoUtils {
    /**
     * Prints Hello and a line separator to System.out; args is ignored, so null is accepted.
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

    /**
     * i runs from 0 to 9; the empty body means the only effect is the time spent iterating.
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

    /**
     * Each call throws a RuntimeException wrapping a new Exception with the message Failed; the
     * catch sees only this local exception, so no other failure reaches it.
     */
    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace, shown under Caused by when the wrapper
            // is printed.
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

    /**
     * Returns a fresh Date set to the current time; callers can change it without affecting later
     * calls.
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

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Reads the clock two or three times: once for startTime, once for the first test, and once
     * more only if that test fails.
     */
    public void compareClockTime1() {
        long startTime = System.currentTimeMillis();
        // now compare it:

        if (System.currentTimeMillis() < startTime) { // less then before
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) { //the same
            System.out.println("Time stood still!");
        } else { //normal
            // Reached when the second read is not below startTime and the third differs from it;
            // for example, start 1000 with reads of 1002 and 1003.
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
            // Same logic as compareClockTime1; exactly one of the three lines prints per call.
            System.out.println("Ok, time still moving forward");
        }
    }

}
