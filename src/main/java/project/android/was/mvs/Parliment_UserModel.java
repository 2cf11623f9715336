/*
 * Holds one party row for Parliment_CustomAdapter: a number string, a drawable resource id for the
 * logo, party name, members text, description and a selected flag that picks the checkbox
 * drawable. The constructor sets every field, and each field has a getter and a setter.
 */
package project.android.was.mvs;

public class Parliment_UserModel {
    String Number;
    String PartyName;
    String Members;
    String Description;
    /**
     * Boxed, but the constructor and setSelected1 take a primitive boolean, so any value set
     * through them is never null; isSelected1() unboxes it.
     */
    Boolean isSelected1;
    /**
     * A drawable resource id, which the adapter passes straight to ImageView.setImageResource.
     */
    int Logo;
    public Parliment_UserModel(String Number,int Logo,boolean isSelected1, String PartyName,String Members,String Description) {
        this.Number=Number;
        this.Logo=Logo;
        this.PartyName=PartyName;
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

    public int getLogo() {
        return Logo;
    }

    public void setLogo(int logo) {
        this.Logo = logo;
    }


    public boolean isSelected1() {
        return isSelected1;
    }

    public void setSelected1(boolean selected1) {
        isSelected1 = selected1;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyname) {
        this.PartyName = partyname;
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
