/*
 * Plain mutable record of name, title, remark, nullable boxed score and count, and reply.
 */
package unnamed;

public class RecordBean {
    public String name;
    public String title;
    public String remark;
    public Double score;
    public Integer count;
    public ReplyMessage reply;
}
