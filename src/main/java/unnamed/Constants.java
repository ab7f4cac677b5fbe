package unnamed;

public abstract class Constants {
    public static String emptyString = "";
    /**
     * -1 is the shared sentinel for an invalid value.
     */
    public static int invalidValue = -1;
    /** The file a picker adds is an MP3 for the watch. */
    public static final int FILE_ADD_TYPE_MP3 = 1;
}
