/*
 * Runs a sign-up form that reads first name, last name, father's name, phone and NIC, checks each
 * in turn and stops at the first failure with a toast and focus on that field. The country comes
 * from a spinner whose listener copies the chosen name into a label and into the static
 * Getcountry. Only when that country is the Russian Federation does OnSignUp derive a password
 * from the NIC and a username from name and phone characters, encrypt and decrypt both with
 * CryptLib, and send everything to a BackgroundWorker as a "signup" request. The values are also
 * left in public static fields.
 */
package project.android.was.mvs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignUp extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    EditText txtFN = null;
    EditText txtLN = null;
    EditText txtFathername = null;
    EditText txtPN = null;
    EditText txtNIC = null;
    TextView country;
    Spinner spinner;
    /**
     * Static, so the values outlive each instance of this activity and other classes can read
     * them; Getcountry keeps the last recognised spinner choice until another one replaces it.
     */
    public static String dec,enc,res,username_dec,username_enc,password,GetFN,GetLN,GetFathername,GetPN,GetNIC,Getcountry,etfn,etln,etfathername,etpn,etnic,spnrcountry;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        txtFN = findViewById(R.id.etfn);
        txtFN.requestFocus();
        txtLN = findViewById(R.id.etln);
        txtFathername = findViewById(R.id.etfathername);
        txtPN = findViewById(R.id.etpn);
        txtNIC = findViewById(R.id.etnic);
        country = findViewById(R.id.countryNames);
        spinner = findViewById(R.id.country);
        // Tapping the background layout hides the soft keyboard, so the user can dismiss it
        // without leaving the form.
        RelativeLayout v = findViewById(R.id.activity_signup);
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hideKeyboard(view);
            }
        });
        Spinner spin = findViewById(R.id.country);
        spin.setOnItemSelectedListener(this);
        // Spinner entries come from the con_array string array, and onItemSelected matches country
        // names against the text of these entries.
        ArrayAdapter<String> spinAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.con_array));
        spin.setAdapter(spinAdapter);

    }

    public void hideKeyboard(View view)
    {
        // Hiding the keyboard needs the window token of a view attached to this window, which is
        // why the tapped view is passed in.
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Matching uses contains, so an entry only needs to include one of these names; an entry
        // that matches none leaves both the label and Getcountry unchanged.
        String selected=parent.getItemAtPosition(position).toString();
        if(selected.contains("AUSTRALIA"))
        {
            country.setText("AUSTRALIA");
            Getcountry=country.getText().toString();
        }
        else if(selected.contains("CANADA"))
        {
            country.setText("CANADA");
            Getcountry=country.getText().toString();
        }

        else if(selected.contains("CHINA"))
        {
            country.setText("CHINA");
            Getcountry=country.getText().toString();
        }
        else if(selected.contains("GERMANY"))
        {
            country.setText("GERMANY");
            Getcountry=country.getText().toString();
        }
        else if(selected.contains("INDIA"))
        {
            country.setText("INDIA");
            Getcountry=country.getText().toString();
        }
        else if(selected.contains("JAPAN"))
        {
            country.setText("JAPAN");
            Getcountry=country.getText().toString();
        }
        else if(selected.contains("PAKISTAN"))
        {
            country.setText("PAKISTAN");
            Getcountry=country.getText().toString();
        }
        else if(selected.contains("RUSSIAN FEDERATION"))
        {
            country.setText("RUSSIAN FEDERATION");
            Getcountry=country.getText().toString();
        }
        else if(selected.contains("UNITED STATES"))
        {
            country.setText("UNITED STATES");
            Getcountry=country.getText().toString();
        }
        else if(selected.contains("UNITED KINGDOM"))
        {
            country.setText("UNITED KINGDOM");
            Getcountry=country.getText().toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Fields are checked in order, and the method returns at the first empty or malformed one, so
     * each later field is read only after the earlier ones pass.
     */
    public void OnSignUp(View view) {


        GetFN = txtFN.getText().toString();
        if (TextUtils.isEmpty(GetFN)) {
            Toast.makeText(this, "Enter First Name", Toast.LENGTH_SHORT).show();
            txtFN.requestFocus();
            return;
        }
        GetLN = txtLN.getText().toString();
        if (TextUtils.isEmpty(GetLN)) {
            Toast.makeText(this, "Enter Last Name", Toast.LENGTH_SHORT).show();
            txtLN.requestFocus();
            return;
        }
        GetFathername = txtFathername.getText().toString();
        if (TextUtils.isEmpty(GetFathername)) {
            Toast.makeText(this, "Enter Father Name", Toast.LENGTH_SHORT).show();
            txtFathername.requestFocus();
            return;
        }

        GetPN = txtPN.getText().toString();
        if (TextUtils.isEmpty(GetPN)) {
            Toast.makeText(this, "Enter Phone No.", Toast.LENGTH_SHORT).show();
            txtPN.requestFocus();
            return;
        }

        // Accepts exactly "+7" followed by ten digits, e.g. "+79161234567"; spaces or dashes fail.
        // The username step below relies on this shape for substring(2, 6).
        Pattern phonepattern = Pattern.compile("\\+7\\d{10}");
        Matcher phonematcher = phonepattern.matcher(GetPN);
        if (!phonematcher.matches()) {
            Toast.makeText(this, "Enter Valid Phone Number", Toast.LENGTH_SHORT).show();
            txtPN.requestFocus();
            return;
        }


        GetNIC = txtNIC.getText().toString();
        if (TextUtils.isEmpty(GetNIC)) {
            Toast.makeText(this, "Enter NIC/Passport No.", Toast.LENGTH_SHORT).show();
            txtNIC.requestFocus();
            return;
        }

        // Requires two digits, a space, two digits, a space and six digits, e.g. "12 34 567890";
        // the password step below therefore only ever sees digits and spaces.
        Pattern pattern = Pattern.compile("\\d{2} \\d{2} \\d{6}");
        Matcher matcher = pattern.matcher(GetNIC);
        if (!matcher.matches()) {
            Toast.makeText(this, "Enter Valid NIC/Passport Number with proper format", Toast.LENGTH_SHORT).show();
            txtNIC.requestFocus();
            return;
        }

        // Getcountry stays null until the spinner reports a recognised choice; every other country
        // falls through to the toast at the end.
        if(Getcountry != null && Getcountry.contains("RUSSIAN FEDERATION")) {
            StringBuilder SB = new StringBuilder();
            // Joins each character's numeric code: "12 34 567890" gives 49, 50, 32, 51 and so on,
            // producing "4950325152...".
            for (char c : GetNIC.toCharArray()) {

                SB.append((int) c); // ascii value of each character
            }
            // Parsing through BigInteger would drop leading zeros, but the first code is a digit's
            // code, which starts with 4 or 5, so the digits come back unchanged.
            BigInteger mInt = new BigInteger(SB.toString());
            res = mInt.toString();

            Random r = new SecureRandom();
            // For a valid NIC the string is far longer than three, so res becomes its first three
            // digits, e.g. "495", plus a random number from 100000000 to 999999999, twelve digits
            // in all.
            if (res.length() > 3) {
                res = res.substring(0, 3);
                int randomNumber = r.nextInt(900000000) + 100000000;
                res = res + String.valueOf(randomNumber).toLowerCase();
            }

            try {
                String my_secret_key = "YOUR_SECRET_KEY";
                String my_iv = "7492837465019283";
                CryptLib _crypt = new CryptLib();
                // enc holds res encrypted; dec is that ciphertext decrypted again with the same
                // key and IV, and is reversed below into decr.
                enc = _crypt.encryptSimple(res, my_secret_key, my_iv);
                dec = _crypt.decryptSimple(enc, my_secret_key, my_iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
            etfn = GetFN;
            etln = GetLN;
            etfathername = GetFathername;
            etpn = GetPN;
            etnic = GetNIC;
            spnrcountry = Getcountry;
            // The stored password is res reversed, e.g. "495123456789" becomes "Password:
            // 987654321594".
            password = "Password: " + new StringBuffer(res).reverse().toString();
            String decr = new StringBuffer(dec).reverse().toString();
            // Padding with zeros makes sure the substrings below exist even for a one-letter first
            // name or a short father's name.
            String fn = GetFN + "000", fathername = GetFathername + "00000";
            // Takes two father's-name characters, one first-name character and the first four
            // digits after "+7": "Ivan", "Petr" and "+79161234567" give "r0" + "a" + "9161" =
            // "r0a9161".
            String uname = fathername.substring(3, 5) + fn.substring(2, 3) +GetPN.substring(2, 6);
            StringBuilder SB1 = new StringBuilder();
            for (char c : uname.toCharArray()) {
                SB1.append((int) c); // ascii value of each character
            }
            // The codes of "r0a9161" join to "114489757495449", and indexes 7 to 11 of that string
            // are "57495"; seven printable characters give at least 14 digits, so the substring
            // has room.
            BigInteger mInt1 = new BigInteger(SB1.toString());
            uname=mInt1.toString().substring(7,12);

            Random r1 = new SecureRandom();
            // uname is always five characters here, so this branch always runs: it keeps "574" and
            // appends a random number from 2 to 520, e.g. 42, giving "57442".
            if (uname.length() > 3) {
                uname = uname.substring(0, 3);
                int randomNumber = r1.nextInt(519) + 2;
                uname = uname + String.valueOf(randomNumber).toLowerCase();
            }
            String name_chars=fn.substring(2, 3)+ fathername.substring(3, 4);
            // In the example, name_chars is "ar" and the reversed "57442" makes
            // "Username:ar24475".
            String fullname = "Username:" + name_chars + new StringBuffer(uname).reverse().toString();
            try {
                String my_secret_key = "YOUR_SECRET_KEY";
                String my_iv = "7492837465019283";
                CryptLib _crypt = new CryptLib();
                username_enc = _crypt.encryptSimple(fullname, my_secret_key, my_iv);
                username_dec = _crypt.decryptSimple(username_enc, my_secret_key, my_iv);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String type = "signup";
            BackgroundWorker backgroundWorker = new BackgroundWorker(this);
            // Values are passed by position after the "signup" type tag, so reordering them
            // changes which value the worker receives in each slot.
            backgroundWorker.execute(type, etfn, etln, etfathername, etpn, etnic, spnrcountry, password,enc,decr,fullname,username_enc,username_dec);
        }
        else
        {
            Toast.makeText(this, "Select Valid Country From the List", Toast.LENGTH_SHORT).show();
        }


    }

}
