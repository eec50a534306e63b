// Stand-in for Firebase Sessions' SessionGenerator (firebase-sessions was not served at the version tried, 1.0.0).
package app.sessions;

public class SessionGenerator {
}
