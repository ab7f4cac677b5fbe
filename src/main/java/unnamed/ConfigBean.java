/*
 * Holds one boolean flag and four text fields, each defaulting to empty.
 */
package unnamed;

public class ConfigBean {

    public boolean flag;

    public String firstText = "";

    public String secondText = "";

    public String thirdText = "";

    public String fourthText = "";
}
