/*
 * Callback contract for test runs: the start and end of each test, with separate reports for
 * assertion failures and for other thrown errors.
 */
package unnamed;

import junit.framework.AssertionFailedError;

public interface TestResultListener {
    void startTest(TestUnit test);

    void endTest(TestUnit test);

    void addFailure(TestUnit test, AssertionFailedError t);

    void addError(TestUnit test, Throwable t);
}
