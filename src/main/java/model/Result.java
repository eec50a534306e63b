package model;

/**
 * The single result that a ResultHolder hands out.
 */
public class Result {
}
