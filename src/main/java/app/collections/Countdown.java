package app.collections;

/** Operations still pending; the one that brings count to 0 reports the end. */
public class Countdown {
    public int count;
}
