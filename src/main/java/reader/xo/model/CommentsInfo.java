package reader.xo.model;

import java.util.HashMap;

/**
 * Paragraph comment counts of one chapter: paragraph id to count (as text). The reader shows a
 * count next to each paragraph that has one.
 */
public class CommentsInfo {
    public String chapterId;
    public HashMap<String, String> paragraphComments;
}
