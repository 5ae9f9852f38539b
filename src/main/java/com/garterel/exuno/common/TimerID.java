package com.garterel.exuno.common;

/**
 * An identifying token for a timer, so that a timer ID belonging to
 * one request is not easily used for another.
 */
public class TimerID {

   /**
    * DO NOT add constructor parameters. Keeping the identifier as an
    * object allows for easy identification of a timer ID being sent
    * to the wrong method.
    */
   TimerID() {
   }
}
