/*
 * Holds four strings for one person: first name, last name, father's name and NIC. The constructor
 * fills the fields through their setters, and row_layout builds one instance per JSON record
 * before adding it to its list adapter.
 */
package project.android.was.mvs;

public class Contacts {
    private String etfn,etln,etfathername,etnic;
    public Contacts(String etfn,String etln,String etfathername,String age,String etnic) {
        setetfn(etfn);
        setetln(etln);
        setetfathername(etfathername);
        setetnic(etnic);
    }

    public String getetfn()
    {
        return etfn;
    }
    public void setetfn(String etfn){
        this.etfn=etfn;
    }
    public String getetln()
    {
        return etln;
    }
    public void setetln(String etln){
        this.etln=etln;
    }
    public String getetfathername()
    {
        return etfathername;
    }
    public void setetfathername(String etfathername){
        this.etfathername=etfathername;
    }
    public String getetnic()
    {
        return etnic;
    }
    public void setetnic(String etnic){
        this.etnic=etnic;
    }


}
