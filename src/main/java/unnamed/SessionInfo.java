package unnamed;

/** The tracker's current session, as SessionContext takes it from AppConfig. */
public class SessionInfo {
}
