/*
 * Stand-in for the result handler of the Quick Response Code library, which no registry serves.
 * The app only passes it on, and no member of it is called.
 */
package com.jwetherell.quick_response_code.result;

public class ResultHandler {
}
