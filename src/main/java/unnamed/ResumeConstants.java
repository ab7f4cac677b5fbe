/*
 * A shared zero-length Continuation array to reuse instead of allocating new empty arrays.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ResumeConstants {
  public static final Continuation[] EMPTY_RESUMES = new Continuation[0];
}
