/*
 * Describes its test class as a JUnit suite; run only sends that description to the sink, so no
 * test methods execute.
 */
package unnamed;

import org.junit.runner.Description;

public class SuiteRunner
        extends TestRunnerBase {

    public final Class testClass;


    public SuiteRunner(Class<?> testClass) {
        this.testClass = testClass;
    }


    @Override
    public Description getDescription() {
        return Description.createSuiteDescription(testClass);
    }


    @Override
    public void run(RunEventSink sink) {
        sink.fireEvent(getDescription());
    }


}
