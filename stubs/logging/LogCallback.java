// Stand-in for Reprint's Logger (com.github.ajalt:reprint, not served), under the name the app uses.
package logging;

public interface LogCallback {
}
