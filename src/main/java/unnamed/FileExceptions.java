/*
 * Builds a java.nio FileSystemException for a file path and returns it without throwing it.
 */
package unnamed;

import java.nio.file.FileSystemException;

public abstract class FileExceptions {

    public static FileSystemException createFileSystemException(String file) {
        return new FileSystemException(file);
    }

}
