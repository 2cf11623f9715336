/*
 * Runs a voting screen with three ballots picked from a spinner: a candidate list, a party list
 * and a regional list, each shown in its own ListView. Picking a spinner entry rebuilds that
 * ballot's rows with nothing ticked, shows only its list and clears its pending choices. Tapping
 * rows toggles them and keeps the matching temp array equal to the names of the ticked rows. Each
 * submit handler rejects an empty choice, or warns and returns to SignUp without sending when more
 * than one row is ticked. For exactly one confirmed choice it derives a short digit code, passes
 * it through CryptLib, hands the results to a worker and opens SignUp.
 */
package project.android.was.mvs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own spinner listener, so onItemSelected decides which ballot is on screen.
 * All ballot state lives in instance fields shared by that callback, the three row click listeners
 * and the three submit handlers.
 */
public class russia extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    int preSelectedIndex = -1;
    ImageView submit,submit2,submit3;
    /**
     * Evaluated once, when the activity instance is constructed, from SignUp's static etfn and
     * etln as they are at that moment; later changes to them do not reach this text, and a null
     * value shows up as the word null through string concatenation.
     */
    String welcome_name="Welcome;"+ SignUp.etfn+" "+SignUp.etln;
    TextView welcome,allowed;
    ListView listView,listView2,listView3;
    /**
     * Row models for the three ballots. Each list is replaced by a new one whenever its category
     * is picked in the spinner, so ticks on rows do not survive a rebuild.
     */
    List<UserModel> members;
    List<Parliment_UserModel> members_parliment;
    List<Regional_UserModel> members_regional;
    /**
     * Names of the ticked rows, one list per ballot and one entry per ticked row. The submit
     * handlers decide by size alone: zero means nothing chosen, one is a vote, more than one is
     * treated as spoiled.
     */
    ArrayList<String> temp_array = new ArrayList<>();
    ArrayList<String> temp_array2 = new ArrayList<>();
    ArrayList<String> temp_array3 = new ArrayList<>();
    /**
     * The row last tapped in each list; the click listeners read it, flip its flag and write it
     * back before refreshing the adapter.
     */
    UserModel model;
    Parliment_UserModel model1;
    Regional_UserModel model2;
    /**
     * Results of the last confirmed vote for each ballot: the derived digit code (president,
     * parliment, regional) and its CryptLib encrypted and decrypted forms. If CryptLib throws, the
     * encrypted and decrypted fields keep their earlier values, null before any vote.
     */
    String encr_pres,decr_pres,parliment, encr_parl, decr_parl,regional,encr_reg,decr_reg,president;
    /**
     * Holds the chosen list in ArrayList.toString form, such as [Name;], which is the vote text
     * handed to the worker.
     */
    String value_chkBox;
    String value_chkBox2;
    String value_chkBox3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below; the submit images only get their button
        // picture later, once their ballot has been chosen in the spinner.
        setContentView(R.layout.activity_russia);
        submit = findViewById(R.id.btnSubmit);
        submit2 = findViewById(R.id.btnSubmit2);
        submit3 = findViewById(R.id.btnSubmit3);
        listView=findViewById(R.id.listview1);
        listView2=findViewById(R.id.listview2);
        listView3=findViewById(R.id.listview3);
        welcome=findViewById(R.id.txtwelcome);
        allowed=findViewById(R.id.txtallowed);
        // Centred greeting built from the field value above; the second line only tells the user
        // that voting is open.
        welcome.setText(welcome_name);
        welcome.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        allowed.setText("\n\nYou are Allowed to Vote Now");

        Spinner spinner = findViewById(R.id.spnrCat_Elec);
        // Selections are handled by this activity in onItemSelected. The entries come from the
        // elec_array resource, and their text must contain the words tested there for any ballot
        // to appear.
        spinner.setOnItemSelectedListener(this);
        ArrayAdapter<String> spinAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.elec_array));
        spinner.setAdapter(spinAdapter);

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
        // The ballot is chosen by substring tests on the entry text, in the order Presidential,
        // Parlimental (spelled that way), Governor. An entry matching none of them leaves the
        // screen unchanged, and one matching several is handled by the first test that matches.
        String selectedItem = arg0.getItemAtPosition(position).toString();
        ((TextView) arg0.getChildAt(0)).setTextColor(Color.BLUE);
        arg0.getChildAt(0).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        if (selectedItem.contains("Presidential")) {
            // Exactly one list is visible after each branch. INVISIBLE keeps the hidden lists'
            // space in the layout, unlike GONE.
            listView2.setVisibility(View.INVISIBLE);
            listView3.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.VISIBLE);
            // A new list with every row unticked, together with the cleared temp_array, keeps the
            // names and the tick marks in step after each rebuild. The pending choices of the
            // other two ballots are left as they were.
            members = new ArrayList<>();
            temp_array.clear();
            members.add(new UserModel(R.drawable.img1, false, "Vladimir Putin \u0412\u043b\u0430\u0434\u0438\u0301\u043c\u0438\u0440 \u0412\u043b\u0430\u0434\u0438\u0301\u043c\u0438\u0440\u043e\u0432\u0438\u0447 \u041f\u0443\u0301\u0442\u0438\u043d;", "(Born 7 October 1952) is a Russian politician serving as President of the Russian Federation since 7 May 2012, previously holding the position from 2000 until 2008.He was Prime Minister of the Russian Federation from 1999 until 2000, and again from 2008 until 2012. During his second term as Prime Minister, he was the chairman of the ruling United Russia party."));
            members.add(new UserModel(R.drawable.img2, false, "Pavel Nikolayevich Grudinin \u041f\u0430\u0301\u0432\u0435\u043b \u041d\u0438\u043a\u043e\u043b\u0430\u0301\u0435\u0432\u0438\u0447 \u0413\u0440\u0443\u0434\u0438\u0301\u043d\u0438\u043d;", "(Born 20 October 1960 in Moscow) is a Russian politician and entrepreneur."));
            members.add(new UserModel(R.drawable.img3, false, "Vladimir Zhirinovsky: \u0412\u043b\u0430\u0434\u0438\u0301\u043c\u0438\u0440 \u0416\u0438\u0440\u0438\u043d\u043e\u0301\u0432\u0441\u043a\u0438\u0439; ", "(Born 25 April 1946) is a Russian politician and leader of the LDPR party (formerly Liberal Democratic Party of Russia)"));
            members.add(new UserModel(R.drawable.img4, false, "Sergey Baburin,\u0421\u0435\u0440\u0433\u0435\u0301\u0439 \u041d\u0438\u043a\u043e\u043b\u0430\u0435\u0432\u0438\u0447 \u0411\u0430\u0431\u0443\u0440\u0438\u043d;", "(Born 31 January 1959 in Semipalatinsk, Kazakh SSR) He is Vice Speaker of the Russian State Duma and leader of the Party of National Revival Narodnaya Volya."));
            members.add(new UserModel(R.drawable.img5, false, "Grigory Yavlinsky,\u0413\u0440\u0438\u0433\u043e\u0301\u0440\u0438\u0439 \u0410\u043b\u0435\u043a\u0441\u0435\u0301\u0435\u0432\u0438\u0447 \u042f\u0432\u043b\u0438\u0301\u043d\u0441\u043a\u0438\u0439;", "\u0413\u0440\u0438\u0433\u043e\u0440\u0456\u0439 \u041e\u043b\u0435\u043a\u0441\u0456\u0439\u043e\u0432\u0438\u0447 \u042f\u0432\u043b\u0456\u043d\u0441\u044c\u043a\u0438\u0439; (Born 10 April 1952[2]) is a Russian economist and politician."));
            members.add(new UserModel(R.drawable.img6, false, "Boris Titov,\u0411\u043e\u0440\u0438\u0441 \u042e\u0440\u044c\u0435\u0432\u0438\u0447 \u0422\u0438\u0442\u043e\u0432;", "(Born 24 December 1960) is a Russian politician and businessman and Presidential Commissioner for Entrepreneurs\u2019 Rights. Since February 2016 he has led the Party of Growth (previously known as Right Cause)"));
            members.add(new UserModel(R.drawable.img7, false, "Ksenia Sobchak,\u041a\u0441\u0435\u0301\u043d\u0438\u044f \u0410\u043d\u0430\u0442\u043e\u0301\u043b\u044c\u0435\u0432\u043d\u0430 \u0421\u043e\u0431\u0447\u0430\u0301\u043a;", "(Born November 5, 1981) is a Russian TV anchor, journalist, socialite and actress. Sobchak became known to the wider public as a host of the reality show Dom-2 on the Russian channel TNT. She is an anchor at an independent TV channel Dozhd and candidate for president of the Russian Federation in the 2018 election."));
            members.add(new UserModel(R.drawable.img8, false, "Maxim Suraykin,\u041c\u0430\u043a\u0441\u0438\u043c \u0410\u043b\u0435\u043a\u0441\u0430\u043d\u0434\u0440\u043e\u0432\u0438\u0447 \u0421\u0443\u0440\u0430\u0439\u043a\u0438\u043d;", "(Born 8 August 1978) is a Russian politician who has been the leader of the political party Communists of Russia since 2012."));
            // The adapter draws its rows from members; calling updateRecords in the click listener
            // is what makes a changed tick appear on screen.
            CustomAdapter adapter = new CustomAdapter(this, members);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Toggles the tapped row. Trace for one row A: the first tap sets it ticked
                    // and adds A, giving [A]. The second tap removes A, adds it again, then
                    // removes it once more because the row is now unticked, giving []. So a ticked
                    // row's name appears once and an unticked row's name never stays.
                    model = members.get(i);
                    if (model.isSelected()) {
                        model.setSelected(false);
                        // ArrayList.remove(Object) drops only the first equal entry, which is
                        // enough because a row's name is added once while it stays ticked.
                        temp_array.remove(members.get(i).getUserName());
                    } else {
                        model.setSelected(true);
                    }
                    // The same object is stored back, so this set does not change the list's
                    // contents; the flag was already flipped on the shared model.
                    members.set(i, model);
                    adapter.updateRecords(members);
                    // Added on both paths; the check below takes it back out when the tap was an
                    // untick.
                    temp_array.add(model.getUserName());
                    if (!model.isSelected()){
                        temp_array.remove(members.get(i).getUserName());
                    }
                }
            });
            // The submit image gets its button picture only after this ballot has been shown once.
            submit.setImageResource(R.drawable.button_submit);
        }

        else if(selectedItem.contains("Parlimental")){
            // Same visibility rule as the first branch, with the party list as the only visible
            // one.
            listView2.setVisibility(View.VISIBLE);
            listView.setVisibility(View.INVISIBLE);
            listView3.setVisibility(View.INVISIBLE);

            // Fresh unticked party rows and a cleared temp_array2, so re-picking this ballot
            // discards any earlier party choice.
            members_parliment = new ArrayList<>();
            temp_array2.clear();
            // Each party row carries a number label, a logo drawable, the tick flag, the party
            // name, a list of names and a description.
            members_parliment.add(new Parliment_UserModel("1.", R.drawable.unitedrussia, false, "UNITED RUSSIA","\nDmitry Medvedev\nAndrey Turchak\nSergey Neverov\n", "United Russia (Russian: \u0415\u0434\u0438\u0301\u043d\u0430\u044f \u0420\u043e\u0441\u0441\u0438\u0301\u044f, tr. Yedinaya Rossiya, IPA: [(j)\u026a\u02c8d\u02b2in\u0259j\u0259 r\u0250\u02c8s\u02b2ij\u0259]) is the ruling political party of the Russian Federation. The United Russia party formed in December 2001 through a merger of the Unity and the Fatherland. United Russia is the largest party in Russia and as of 2017 it holds 340 (or 75.56%) of the 450 seats in the State Duma"));
            members_parliment.add(new Parliment_UserModel("2.", R.drawable.kprp, false, "COMMMUNIST PARTY OF THE RUSSIAN FEDERATION","\nGennady Zyuganov\n Ivan Melnikov\nGennady Zyuganov\n", "The Communist Party of the Russian Federation (CPRF; Russian: \u041a\u043e\u043c\u043c\u0443\u043d\u0438\u0441\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u041f\u0430\u0440\u0442\u0438\u044f \u0420\u043e\u0441\u0441\u0438\u0439\u0441\u043a\u043e\u0439 \u0424\u0435\u0434\u0435\u0440\u0430\u0446\u0438\u0438; \u041a\u041f\u0420\u0424; Kommunisticheskaya Partiya Rossiyskoy Federatsii, KPRF) is a communist and Marxist\u2013Leninist political party in Russia. The party is often viewed as the immediate successor of the Communist Party of the Soviet Union, which was banned in 1991 by then-PresidentBoris Yeltsin. It is the second largest political party in the Russian Federation after United Russia."));
            members_parliment.add(new Parliment_UserModel("3.", R.drawable.ldpr, false, "LIBERAL DEMOCRATIC PARTY OF RUSSIA", "\nVladimir Zhirinovsky\n Oleg Malyshkin(2004)\n", "The LDPR (Russian: \u041b\u0414\u041f\u0420),[12][13] formerly the Liberal Democratic Party of Russia (Russian: \u041b\u0438\u0431\u0435\u0440\u0430\u043b\u044c\u043d\u043e-\u0414\u0435\u043c\u043e\u043a\u0440\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u041f\u0430\u0440\u0442\u0438\u044f \u0420\u043e\u0441\u0441\u0438\u0438 \u2013 Liberal'no-Demokraticheskaya Partiya Rossii), is a socially conservative[8] and economically interventionist political party led by the controversial Vladimir Zhirinovsky since its founding in 1989."));
            members_parliment.add(new Parliment_UserModel("4.", R.drawable.ajr, false, "A JUST RUSSIA", "\nSergey Mironov\nNikolai Levichev(2011)\n", "A Just Russia[8][9] (Russian: \u0421\u043f\u0440\u0430\u0432\u0435\u0434\u043b\u0438\u0432\u0430\u044f \u0420\u043e\u0441\u0441\u0438\u044f, \u0421\u0420, Spravedlivaya Rossiya, SR, esers (\u044d\u0441\u0435\u0440\u044b)) also translated as Fair Russia,[10][11] or A Fair and Just Russia,[12] is a social democratic[1][2][13] political party in Russia currently holding 23 of the 450 seats in the State Duma.The party was formed on October 28, 2006, as a merger of the left wing of Rodina, "));
            members_parliment.add(new Parliment_UserModel("5.", R.drawable.p, false, "RODINA", "\nAleksey Zhuravlyov\n", "Rodina or Motherland-National Patriotic Union (Rodina - Narodno-Patrioticheskiy Soyuz, \u041f\u0430\u0440\u0442\u0438\u044f \"\u0420\u041e\u0414\u0418\u041d\u0410\") is a political party in Russia. It was a coalition of 30 nationalist and left-wing groups [2] that was established by Dmitry Rogozin,[2] Sergey Glazyev,[2] Sergey Baburin,[2] Viktor Gerashchenko, Georgy Shpak, Valentin Varennikov and others in August 2003."));
            members_parliment.add(new Parliment_UserModel("6.", R.drawable.cp, false, "CIVIC PLATFORM", "\nRifat Shaykhutdinov\nMikhail Prokhorov\nNovoye Vremya \n", "Civic Platform (Russian: \u0413\u0440\u0430\u0436\u0434\u0430\u0301\u043d\u0441\u043a\u0430\u044f \u041f\u043b\u0430\u0442\u0444\u043e\u0301\u0440\u043c\u0430, tr. Grazhdanskaya Platforma, IPA: [\u0261r\u0250\u0290\u02c8dansk\u0259j\u0259 pl\u0250t\u02c8form\u0259]), is a political party in Russia. The party was formed on June 4, 2012[2] by Mikhail Prokhorov."));
            members_parliment.add(new Parliment_UserModel("7.", R.drawable.yabloko, false, "YABLOKO", "\nGrigory Yavlinsky\nEmilia Slabunova\nVladimir Lukin\n", "The Russian United Democratic Party \"Yabloko\" (Russian: \u0420\u043e\u0441\u0441\u0438\u0301\u0439\u0441\u043a\u0430\u044f \u043e\u0431\u044a\u0435\u0434\u0438\u043d\u0451\u043d\u043d\u0430\u044f \u0434\u0435\u043c\u043e\u043a\u0440\u0430\u0442\u0438\u0301\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0430\u0301\u0440\u0442\u0438\u044f \u00ab\u042f\u0301\u0431\u043b\u043e\u043a\u043e\u00bbRossiyskaya obyedinyonnaya demokraticheskaya partiya \"Yabloko\") is a Russian social-liberal political party founded by Grigory Yavlinsky and currently led by Emilia Slabunova."));
            members_parliment.add(new Parliment_UserModel("8.", R.drawable.patriot, false, "PATRIOTS OF RUSSIA", "\nGennady Semigin\n", "Patriots of Russia (Russian: \u041f\u0430\u0442\u0440\u0438\u043e\u0442\u044b \u0420\u043e\u0441\u0441\u0438\u0438, Patrioty Rossii) is a left-wing nationalist and socialist political party in Russia. It was established in April 2005 by Gennady Semigin,"));
            members_parliment.add(new Parliment_UserModel("9.", R.drawable.communists, false, "COMMUNISTS OF RUSSIA", "\nMaxim Suraykin\n", "Communists of Russia (KR) is a communist party in Russia. It was founded in May 2009 as a public non-commercial organisation and was officially registered as a political party in April 2012. "));
            members_parliment.add(new Parliment_UserModel("10.", R.drawable.kpss, false, "COMMUNIST PARTY OF SOCIAL JUSTICE", "\nAndrei Bogdanov\n", "The Communist Party of Social Justice (Russian: \u041a\u043e\u043c\u043c\u0443\u043d\u0438\u0441\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0430\u0440\u0442\u0438\u044f \u0441\u043e\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0439 \u0441\u043f\u0440\u0430\u0432\u0435\u0434\u043b\u0438\u0432\u043e\u0441\u0442\u0438) is a communist party in Russia, established and registered in 2012."));
            members_parliment.add(new Parliment_UserModel("11.", R.drawable.pog, false, "PART OF GROWTH", "\nBoris Titov\n", "Party of Growth (Russian: \u041f\u0430\u0440\u0442\u0438\u044f \u0420\u043e\u0441\u0442\u0430; Partiya Rosta (pronounced [\u02c8part\u02b2\u026aj\u0259 \u02c8rost\u0259]), (until March 2016, \"Just Cause\" Pravoye Delopronounced [\u02c8prav\u0259j\u0259 \u02c8d\u02b2\u025b\u026b\u0259]) is a political party in Russia with representatives in several local legislatures. Founded on 18 February 2009 as a merger of the Union of Rightist Forces (partly, other members joined to Solidarnost)."));
            members_parliment.add(new Parliment_UserModel("12.", R.drawable.pfp, false, "PEOPLES FREEDOM PARTY", "\nMikhail Kasyanov\nVladimir Ryzhkov \nIlya Yashin \n", "The People's Freedom Party (Russian: \u041f\u0430\u0440\u0442\u0438\u044f \u043d\u0430\u0440\u043e\u0434\u043d\u043e\u0439 \u0441\u0432\u043e\u0431\u043e\u0434\u044b, Partiya narodnoy svobody), or PARNAS (Russian: \u041f\u0410\u0420\u041d\u0410\u0421),[3] is a Russian liberal democratic political party.Founded in November 1990 in the Russian SFSR as a pro-reform and pro-democracy party."));
            members_parliment.add(new Parliment_UserModel("13.", R.drawable.dpr, false, "DEMOCRATIC PARTY OF RUSSIA", "\nTimur Bogdanov\nNikolay Travkin\n", "The Democratic Party of Russia or DPR (Russian: \u0414\u0435\u043c\u043e\u043a\u0440\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u041f\u0430\u0440\u0442\u0438\u044f \u0420\u043e\u0441\u0441\u0438\u0438, Demokraticheskaya Partiya Rossii) is a conservative Russian political party that was founded in 1990. Under the leadership of Andrey Bogdanov,"));
            members_parliment.add(new Parliment_UserModel("14.", R.drawable.civilianpower, false, "CIVILIAN POWER", "\nOleg Sidorov\nMikhail Barshchevsky\nTatyana Ustinova\n", "Civilian Power (or Citizens' Force, Russian: \u0413\u0440\u0430\u0436\u0434\u0430\u043d\u0441\u043a\u0430\u044f \u0441\u0438\u043b\u0430) is a liberal political party in the Russian Federation. The organization was called the Network Party for Support of the Small and Middle Business in 2002, then renamed Free Russia in 2004, and in February 2007 changed to Civilian Power."));
            members_parliment.add(new Parliment_UserModel("15.", R.drawable.pp, false, "PROGRESS PARTY", "\nAlexei Navalny\n", "The Progress Party (Russian: \u041f\u0430\u0301\u0440\u0442\u0438\u044f \u041f\u0440\u043e\u0433\u0440\u00e9\u0441\u0441\u0430; Partiya Progressa), formerly the People\u2019s Alliance (Russian: \u041d\u0430\u0440\u043e\u0301\u0434\u043d\u044b\u0439 \u0410\u043b\u044c\u044f\u0301\u043d\u0441; Narodnyiy Alyans), is a political party in Russia led by Alexei Navalny, an opposition activist and founder of Russian non-profit organisation the Anti-Corruption Foundation."));
            members_parliment.add(new Parliment_UserModel("16.", R.drawable.mp, false, "MONARCHIST PARTY", "\nAnton Bakov\n", "The Monarchist Party of the Russian Federation is the only legal monarchist political party in Russia since the 1917 Russian Revolution. It was created in 2012 by prominent politician and businessman Anton Bakov, a former member of Russia's State Duma."));
            members_parliment.add(new Parliment_UserModel("17.", R.drawable.ap, false, "AGRARIAN PARTY OF RUSSIA", "\nOlga Bashmachnikova\nMikhail Lapshin\n", "The Agrarian Party of Russia (Agrarnaya Partiya Rossii, \u0410\u0433\u0440\u0430\u0440\u043d\u0430\u044f \u041f\u0430\u0440\u0442\u0438\u044f \u0420\u043e\u0441\u0441\u0438\u0438, \u0410\u041f\u0420) is an agrarian political party in Russia. Founded in February 1993, it was among the earliest parties in the Russian Federation."));
            // The click listener below captures this adapter to refresh the rows after each tap.
            final Parliment_CustomAdapter adapter1 = new Parliment_CustomAdapter(this, members_parliment);
            listView2.setAdapter(adapter1);
            listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Same toggle as the candidate list, keyed by party name: one tap adds the
                    // party once, a second tap leaves it out of temp_array2.
                    model1 = members_parliment.get(i);
                    if (model1.isSelected1()) {
                        model1.setSelected1(false);
                        temp_array2.remove(members_parliment.get(i).getPartyName());
                    } else {
                        model1.setSelected1(true);
                    }
                    members_parliment.set(i, model1);
                    // Redraws the party list from members_parliment so the flipped tick shows.
                    adapter1.updateRecords(members_parliment);
                    temp_array2.add(model1.getPartyName());
                    if (!model1.isSelected1()) {
                        temp_array2.remove(members_parliment.get(i).getPartyName());
                    }
                }

            });
            // The party submit image gets its button picture once this ballot has been shown.
            submit2.setImageResource(R.drawable.button_submit);
        }
        else  if (selectedItem.contains("Governor")) {
            // Shows only the regional list and hides the other two.
            listView3.setVisibility(View.VISIBLE);
            listView2.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.INVISIBLE);
            // Fresh unticked regional rows and a cleared temp_array3 each time this ballot is
            // picked.
            members_regional = new ArrayList<>();
            temp_array3.clear();
            // Regional rows have a number label, the tick flag, a name and a pipe-bounded
            // description, but no image, unlike the other two ballots.
            members_regional.add(new Regional_UserModel("1.", false, "Degtyaryov Mikhail Vladimirovich","|Born in 1981; lives in Moscow; deputy of the State Dooma (Parliament of Russia) of the Federal Assembly of Russian Federation; vice president of the State Dooma Committee on Science and Scientific Technologies; proposed as a candidate by the Moscow Urban Branch of the LDPR political party electoral association; member of the LDPR political party, of the LDPR Highest Council |"));
            members_regional.add(new Regional_UserModel("2.", false, "Levichev Nikolay Vladimirovich ","|Born in 1950; lives in Moscow; deputy of the State Dooma of the Federal Assembly of Russian Federation; prime (first) vice president of the State Dooma of the Federal Assembly of Russian Federation; member of the State Dooma Committee on Education; proposed as a candidate by the Moscow Urban Branch of the Communist Party of Russian Federation political party electoral association; member of the Communist Party of Russian Federation political party; prime vice president of the Central Committee of the Communist Party of Russian Federation political party |"));
            members_regional.add(new Regional_UserModel("3.", false, "Melnikov Ivan Ivanovich ","|Born in 1981; lives in Moscow; deputy of the State Dooma (Parliament of Russia) of the Federal Assembly of Russian Federation; vice president of the State Dooma Committee on Science and Scientific Technologies; proposed as a candidate by the Moscow Urban Branch of the LDPR political party electoral association; member of the LDPR political party, of the LDPR Highest Council |"));
            members_regional.add(new Regional_UserModel("4.", false, "Mitrokhin Sergey Sergeyevich ","|Born in 1963; lives in Moscow; president of the Yabloko (Apple) Russian United Democratic Party political party; proposed as a candidate by the Regional Branch of the Yabloko Russian United Democratic Party political party electoral association  in the city of Moscow; member of the Yabloko Russian United Democratic Party political party |"));
            members_regional.add(new Regional_UserModel("5.", false, "Navalniy Alexey Anatolyevich ","|Born in 1976; lives in Moscow; lawyer of the Mezhregion (Interregion) Moscow Lawyers Board non-profit-making organization; proposed as a candidate by the Regional Branch of the Republican Party of Russia – Party of People’s Freedom political party electoral association  in Moscow | "));
            members_regional.add(new Regional_UserModel("6.", false, "Sobyanin Sergey Semyonovich","|Born in 1958; lives in Moscow; temporarily acting Mayor of Moscow of the Government of Moscow; self-proposed as a candidate |"));
            final Regional_CustomAdapter adapter2 = new Regional_CustomAdapter(this, members_regional);
            listView3.setAdapter(adapter2);
            listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Same toggle again, keyed by getMembers of the row: a ticked row's value
                    // appears once in temp_array3, an unticked row's value not at all.
                    model2 = members_regional.get(i);
                    if (model2.isSelected1()) {
                        model2.setSelected1(false);
                        temp_array3.remove(members_regional.get(i).getMembers());
                    } else {
                        model2.setSelected1(true);
                    }
                    members_regional.set(i, model2);
                    // Redraws the regional list from members_regional so the flipped tick shows.
                    adapter2.updateRecords(members_regional);
                    temp_array3.add(model2.getMembers());
                    if (!model2.isSelected1()){
                        temp_array3.remove(members_regional.get(i).getMembers());
                    }

                }
            });
            // The regional submit image gets its button picture once this ballot has been shown.
            submit3.setImageResource(R.drawable.button_submit);
        }
    }

    /**
     * Required by the listener interface; when nothing is selected the current ballot stays as it
     * was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }


    /**
     * Takes a View, the form used for click handlers bound by name. The branch depends only on
     * temp_array's size, which the candidate list keeps equal to the number of ticked rows.
     */
    public void OnSubmit(View view) {
        // With more than one tick the user is warned. On Yes they are sent back to SignUp and
        // nothing is passed to a worker, so this ballot is not sent.
        if (temp_array.size()>1){
            // setCancelable(false) means the dialog can only be closed through its Yes or No
            // buttons, not by the back key or a tap outside.
            AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            builder.setMessage("Are You Sure?\nYou have selected More than One Candidates,\nYour Vote will be Spoiled!").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(russia.this, "Your Select More Than One\n Your Vote is Spoiled", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(russia.this, SignUp.class);
                    // Starting SignUp does not finish this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }


            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // No just closes the dialog and leaves the ticks as they are, so the user can
                    // untick rows and submit again.
                    dialog.cancel();
                }
            });
            AlertDialog alert=builder.create();
            alert.setTitle("Warning!");
            alert.show();

        }
        else if(temp_array.size()<=0){
            Toast.makeText(this, "Nothing is Selected", Toast.LENGTH_SHORT).show();
        }

        else {

            AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            // The list prints in ArrayList form, so the prompt reads like: Are you sure to vote
            // for [Name;]?
            builder.setMessage("Are you sure to vote for "+ temp_array + "?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(getApplicationContext(), "You voted for" + temp_array, Toast.LENGTH_SHORT).show();
                    // This bracketed text is both the vote text given to the worker and the input
                    // of the code derived below.
                    value_chkBox = temp_array.toString();

                    // reverse string set
                    String pres_reverse = new StringBuffer(value_chkBox).reverse().toString();
                    president="President: "+pres_reverse;

                    // ascii set
                    StringBuilder SB = new StringBuilder ();
                    // Each char is written as its decimal UTF-16 code with no separator, so P
                    // gives 80 and r gives 114, while non-Latin letters give four-digit codes.
                    // Because the code widths vary, the digit string cannot be split back into
                    // characters.
                    for (char CH : president.toCharArray()){
                        SB.append ((int) CH);
                    }
                    // Parsing into BigInteger and printing it again leaves the digits unchanged,
                    // since the string starts with 80 and has no leading zero; the number is
                    // usually far too large for a long.
                    BigInteger mInt = new BigInteger (SB.toString ());
                    president = mInt.toString();

                    // presidential restrict to 3 digits plus a random suffix
                    Random r = new Random();
                    int Low = 2;
                    int High = 521;
                    // nextInt(519) returns 0 to 518, so Result runs from 2 to 520.
                    int Result = r.nextInt(High-Low) + Low;
                    int maxLength = 3;
                    // The prefix alone yields many digits, so this branch always runs. The kept
                    // part comes from the prefix: P = 80 and r = 114 start the string 80114, which
                    // gives 801. A draw of 347 then yields the code 801347, and draws of 2 to 9
                    // yield four characters, such as 8012.
                    if (president.length() > maxLength) {
                        president = president.substring(0, maxLength);
                        president=president+String.valueOf(Result).toLowerCase();

                    }
                    // CryptLib encrypts the code with the key and IV strings, and the result is
                    // decrypted straight back. If either call throws, the stack trace is printed
                    // and sending still goes ahead with whatever encr_pres and decr_pres held
                    // before, null on the first vote.
                    try {
                        String key = "123456789abcdef";
                        String iv = "7492837465019283";
                        CryptLib cryptLib = new CryptLib();
                        encr_pres = cryptLib.encryptSimple(president, key, iv); // encrypt
                        decr_pres = cryptLib.decryptSimple(encr_pres, key, iv); // decrypt
                    } catch (Exception e) {
                        e.printStackTrace();
                        }


                    // The type string tells the worker which ballot this is. The worker receives,
                    // in order: type, vote text, digit code, encrypted code and decrypted code.
                    String type="Presidential";
                    PresidentialWorker presidentialWorker=new PresidentialWorker(getApplicationContext());
                    presidentialWorker.execute(type,value_chkBox,president,encr_pres,decr_pres);
                    // SignUp is opened right after execute is called, without waiting for any
                    // result from the worker.
                    Intent intent = new Intent(russia.this, SignUp.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }


            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert=builder.create();
            alert.setTitle("Warning!");
            alert.show();
        }}



    /**
     * Same flow as OnSubmit for the party ballot, driven by temp_array2: more than one party is
     * warned about and not sent, none gives a toast, and exactly one goes through confirmation.
     */
    public void OnSubmit2(View view) {
        // More than one ticked party leads to the warning; Yes returns to SignUp without calling a
        // worker.
        if(temp_array2.size()>1){
            AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            builder.setMessage("Are You Sure?\nYou have selected More than One Party,\nYour Vote will be Spoiled!").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(russia.this, "Your Select More Than One\n Your Vote is Spoiled", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(russia.this, SignUp.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }


            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                // No closes the warning so the user can untick parties and try again.
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert=builder.create();
            alert.setTitle("Warning!");
            alert.show();
        }
        else if(temp_array2.size()<=0){
            Toast.makeText(this, "Nothing is Selected", Toast.LENGTH_SHORT).show();
        }
        else{
            AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            // Prompts with the list in ArrayList form, such as [UNITED RUSSIA].
            builder.setMessage("Are You Sure to Vote for "+ temp_array2 + "?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(getApplicationContext(), "You voted for" + temp_array2, Toast.LENGTH_SHORT).show();
                    // The bracketed party text is sent as the vote text and is also the input of
                    // the code below.
                    value_chkBox2 = temp_array2.toString();

                    // reverse string
                    String parl_reverse = new StringBuffer(value_chkBox2).reverse().toString();
                    parliment="Parliment: "+parl_reverse;

                    // ascii set
                    StringBuilder SB1 = new StringBuilder ();
                    // Same char-to-decimal step as for the candidate ballot; P = 80 and a = 97
                    // start the digit string with 8097.
                    for (char CH : parliment.toCharArray()){
                        SB1.append ((int) CH);
                    }
                    BigInteger mInt1 = new BigInteger (SB1.toString ());
                    parliment = mInt1.toString();

                    // parliment restrict to 3 digits plus a random suffix
                    Random r1 = new Random();
                    int Low1 = 2;
                    int High1 = 521;
                    // Result1 runs from 2 to 520, just as Result does in OnSubmit.
                    int Result1 = r1.nextInt(High1-Low1) + Low1;
                    int maxLength1 = 3;
                    // Always true here, so the code keeps 809 from the prefix digits and appends
                    // the draw: 125 gives 809125.
                    if (parliment.length() > maxLength1) {
                        parliment = parliment.substring(0, maxLength1);
                        parliment=parliment+String.valueOf(Result1).toLowerCase();

                    }

                    // Same CryptLib round trip as for the candidate ballot. On an exception,
                    // encr_parl and decr_parl keep their earlier values, null before the first
                    // party vote.
                    try {
                        String key = "123456789abcdef";
                        String iv = "7492837465019283";
                        CryptLib cryptLib = new CryptLib();
                        encr_parl = cryptLib.encryptSimple(parliment, key, iv); // encrypt
                        decr_parl = cryptLib.decryptSimple(encr_parl, key, iv); // decrypt
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Labels the worker call as the party ballot; the argument order matches the
                    // candidate ballot.
                    String type="Parlimental";
                    ParlimentalWorker parlimentalWorker=new ParlimentalWorker(getApplicationContext());
                    parlimentalWorker.execute(type,value_chkBox2,parliment,encr_parl,decr_parl);
                    // Navigation back to SignUp follows the worker call immediately.
                    Intent intent = new Intent(russia.this, SignUp.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }


            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert=builder.create();
            alert.setTitle("Warning!");
            alert.show();
        }
    }

    /**
     * Same checks for the regional ballot, except that the confirm branch tests size == 1
     * explicitly; as sizes are whole numbers, each size falls into exactly one of the three
     * branches.
     */
    public void OnSubmit3(View view) {
        // More than one ticked row leads to the warning; Yes returns to SignUp without calling a
        // worker.
        if(temp_array3.size()>1){
            AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            builder.setMessage("Are You Sure?\nYou have selected More than One Candidates,\nYour Vote will be Spoiled!").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(russia.this, "Your Select More Than One\n Your Vote is Spoiled", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(russia.this, SignUp.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }


            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                // No closes the warning and keeps the ticks for another try.
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert=builder.create();
            alert.setTitle("Warning!");
            alert.show();
        }
        else if(temp_array3.size()<1){
            Toast.makeText(this, "Nothing is Selected", Toast.LENGTH_SHORT).show();

        }
        else if(temp_array3.size()==1){
            AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            // The prompt joins the text and the list with no space, for example Are You Sure to
            // Vote for[Name ]?
            builder.setMessage("Are You Sure to Vote for" + temp_array3+ "?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(getApplicationContext(), "You voted for" + temp_array3, Toast.LENGTH_SHORT).show();

                    // Vote text for the worker and input of the code, taken from the value strings
                    // in temp_array3.
                    value_chkBox3 = temp_array3.toString();


                    // reversing string
                    String reg_reverse = new StringBuffer(value_chkBox3).reverse().toString();
                    regional="Regional: "+reg_reverse;

                    // ascii set
                    StringBuilder SB2 = new StringBuilder ();
                    // R = 82 and e = 101 start the digit string with 82101.
                    for (char CH : regional.toCharArray()){
                        SB2.append ((int) CH);
                    }
                    BigInteger mInt2 = new BigInteger (SB2.toString ());
                    regional = mInt2.toString();

                    //regional restrict to 3 digits plus a random suffix
                    Random r2 = new Random();
                    int Low2 = 2;
                    int High2 = 521;
                    // Result2 runs from 2 to 520.
                    int Result2 = r2.nextInt(High2-Low2) + Low2;
                    int maxLength2 = 3;
                    // Always true here, so the code keeps 821 from the prefix digits and appends
                    // the draw: 460 gives 821460.
                    if (regional.length() > maxLength2) {
                        regional = regional.substring(0, maxLength2);
                        regional=regional+String.valueOf(Result2).toLowerCase();

                    }

                    // Same CryptLib round trip. On an exception, encr_reg and decr_reg keep their
                    // earlier values, null before the first regional vote.
                    try {
                        String key = "123456789abcdef";
                        String iv = "7492837465019283";
                        CryptLib cryptLib = new CryptLib();
                        encr_reg = cryptLib.encryptSimple(regional, key, iv);
                        decr_reg = cryptLib.decryptSimple(encr_reg, key, iv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Labels the worker call as the regional ballot, with the same argument order
                    // as the other two.
                    String type="Regional";
                    RegionalWorker regionalWorker = new RegionalWorker(getApplicationContext());
                    regionalWorker.execute(type,value_chkBox3,regional,encr_reg,decr_reg);
                    // SignUp opens straight after the worker call, and this activity is not
                    // finished.
                    Intent intent = new Intent(russia.this, SignUp.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }


            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert=builder.create();
            alert.setTitle("Warning!");
            alert.show();
    }}
}
