/*
 * Supplies the ProgressDisplay settings object to code that needs it.
 */
package unnamed;

public interface OptionsProvider {
    ProgressDisplay getSettings();
}
