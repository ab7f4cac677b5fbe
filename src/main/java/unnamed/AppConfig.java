package unnamed;

/** The tracker's settings that its engine holds; SessionContext reads the session from them. */
public class AppConfig {
    public final SessionInfo sessionInfo = new SessionInfo();
}
