package unnamed;

public abstract class Constants {
    public static String emptyString = "";
    /**
     * -1 is the shared sentinel for an invalid value.
     */
    public static int invalidValue = -1;
}
