// Stand-in for Firebase Sessions' SessionGenerator (Firebase is not served).
package app.sessions;

public class SessionGenerator {
}
