package unnamed;

/**
 * Interface of a progress display.
 */
public interface ProgressDisplay {

    void reset ();

	/**
	 * Progress is given as a whole-number percentage.
	 */
	void setProgress (int percent);

	void show ();

	void hide ();
}
