/*
 * Holds one regional row for Regional_CustomAdapter: a number string, members text, description
 * and a selected flag that picks the checked or unchecked drawable. The constructor sets each
 * field, and each field has a getter and a setter.
 */
package project.android.was.mvs;

public class Regional_UserModel {
    String Number;
    String Members;
    String Description;
    /**
     * Boxed, but the constructor and setSelected1 take a primitive boolean, so values set through
     * them are never null when isSelected1() unboxes them.
     */
    Boolean isSelected1;

    public Regional_UserModel(String Number,boolean isSelected1, String Members,String Description) {
        this.Number=Number;
        this.Members=Members;
        this.Description=Description;
        this.isSelected1=isSelected1;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        this.Number = number;
    }



    public boolean isSelected1() {
        return isSelected1;
    }

    public void setSelected1(boolean selected1) {
        isSelected1 = selected1;
    }


    public String getMembers() {
        return Members;
    }

    public void setMembers(String members) {
        this.Members = members;
    }
    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }
}
