package reader.xo.exception;

/**
 * Thrown when a chapter's file is missing or cannot be read, so the reader cannot open it.
 */
public class FileErrorException extends Exception {
    public FileErrorException() {
        super("chapter file missing or unreadable");
    }
}
