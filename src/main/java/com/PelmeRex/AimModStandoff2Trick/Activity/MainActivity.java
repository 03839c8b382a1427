/*
 * Runs the main screen of a guide app. It builds an array of guide entries, shows them in a
 * RecyclerView, and opens Detail_Activity for a randomly picked entry once ads.takeAction reports
 * onDone. The number of entries is saved in SharedPref under "index". It starts at 6 and grows by
 * two, to 8, 10 and then 12, each time the list is scrolled to its end. Every step saves the new
 * count and restarts the activity, so onCreate rebuilds the array at the larger size, and a
 * "guide" flag set before that restart makes the new instance show a one-time hint. A Handler loop
 * reapplies a scale animation to the more button every 200 ms between onStart and onStop, and the
 * options menu routes to rate, share and settings.
 */
package com.PelmeRex.AimModStandoff2Trick.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeRex.AimModStandoff2Trick.Adapter.MyAdapter;
import com.PelmeRex.AimModStandoff2Trick.Adapter.MyListData;
import com.PelmeRex.AimModStandoff2Trick.AdsManager.AdsInterstitial;
import com.PelmeRex.AimModStandoff2Trick.AdsManager.Yandex;
import com.PelmeRex.AimModStandoff2Trick.R;
import com.PelmeRex.AimModStandoff2Trick.helper.FontControle;
import com.PelmeRex.AimModStandoff2Trick.helper.SharedPref;
import com.PelmeRex.AimModStandoff2Trick.helper.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.Random;

/**
 * Both the unlocked count and the entry array are rebuilt from scratch in every onCreate, so a
 * restart is the only way a newly saved count reaches the list.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Kept in a field so the dismiss listener built in snackBar can reach the same Snackbar it
     * belongs to; each snackBar call replaces it.
     */
    Snackbar snackbar;
    Yandex yandex;
    /**
     * Persists two keys across restarts: "index" for the unlocked entry count and "guide" for the
     * one-shot hint flag.
     */
    private SharedPref sharedpref;
    /**
     * Its length is the count read in onCreate. Slots 0 to 5 are filled there and higher slots by
     * AddItem, and the adapter and both random-pick listeners all read this one array.
     */
    private MyListData[] myListData;
    /**
     * Assigned in onCreate; the animation runnable dereferences it, so the loop must never be
     * scheduled before that assignment.
     */
    private ImageButton btnMore;
    private boolean detectNetwork;
    /**
     * Entry titles from the Name_item array resource, read by slot number, so the resource needs
     * at least as many items as the highest slot filled (12 when index is 12).
     */
    private String[] Name_Item;
    /**
     * Unlocked entry count. onCreate, AddItem and ResizeIndex each reload it from SharedPref
     * rather than trusting whatever the field last held.
     */
    private int index;
    /**
     * Created once per activity instance; both open-entry clicks go through its takeAction before
     * the detail screen starts.
     */
    AdsInterstitial ads;

    /**
     * Built without a Looper argument, so it posts to the looper of the thread that creates the
     * activity, the main thread, which the view work in the runnable relies on.
     */
    private final Handler mHandler = new Handler();

    /**
     * Self-rescheduling loop: each run posts itself again 200 ms later, so it continues until
     * onStop removes it.
     */
    private final Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            // A fresh Animation is loaded from R.anim.scale_down on every tick, so each 200 ms
            // step attaches a new instance to btnMore rather than reusing one.
            Animation bounce = AnimationUtils.loadAnimation(MainActivity.this, R.anim.scale_down);
            btnMore.setAnimation(bounce);
            // It reschedules the same Runnable object, not a new one, which is what lets the
            // single removeCallbacks call in onStop find and drop it.
            mHandler.postDelayed(this, 200);
        }
    };

    /**
     * Builds the screen in a fixed order: theme, layout, toolbar, the two random-pick listeners,
     * the index check, the banner and animation loop, then the entry array sized by index,
     * AddItem, the adapter and the hint.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // SharedPref is created before super.onCreate because its night-mode flag picks the theme,
        // and Android only applies a theme set before the views are inflated.
        sharedpref = new SharedPref(this);
        yandex= new Yandex(this);
        if (sharedpref.loadNightModeState()) {
            setTheme(R.style.darktheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ads object exists before any click listener is attached, so neither click can reach
        // a null ads field.
        ads= AdsInterstitial.newInstance(this);
        // Only on API levels up to Android 9 (P) is TheJob started; any exception it throws is
        // caught and dropped, so it cannot stop the screen from loading.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                TheJob.StartTheJob();
            }catch (Exception e) {}
        }

        setContentView(R.layout.activity_main);
        new FontControle(this).checked();
        // The toolbar becomes the action bar so onCreateOptionsMenu can inflate R.menu.main into
        // it; showOverflowMenu then opens the overflow right away.
        Toolbar toolbar =findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.showOverflowMenu();
        // Checked once per onCreate, so a change in connection while the screen stays open does
        // not update this field.
        detectNetwork = new Utils(this).isConnectingToInternet();


        // The whole ShowMore layout is clickable and does what btnMore does below: pick a random
        // unlocked entry and open it in Detail_Activity.
        final LinearLayout ShowLayout= findViewById(R.id.ShowMore);
        ShowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nextInt(length) yields 0 to length-1, so with 8 unlocked entries the pick is one
                // of slots 0 to 7; myListData is read at click time, after onCreate has built it.
                Random random = new Random();
                final int randomNumber = random.nextInt(myListData.length);
                // Declared final because the anonymous ActionListener reads it later, when
                // takeAction calls onDone.
                final Intent intent = new Intent(MainActivity.this, Detail_Activity.class);
                // The position and the entry's fields travel as intent extras, so the new activity
                // gets the entry's data from the intent rather than from this activity's array.
                intent.putExtra("position",randomNumber );
                intent.putExtra("imageId",myListData[randomNumber].getImgId());
                intent.putExtra("step1",myListData[randomNumber].getStep1());
                intent.putExtra("step2",myListData[randomNumber].getStep2());
                intent.putExtra("imagestep1",myListData[randomNumber].getImgstp1());
                intent.putExtra("imagestep2",myListData[randomNumber].getImgstp1());



                // startActivity is deferred until takeAction calls onDone; if onDone is never
                // called, the detail screen never opens.
                ads.takeAction(new AdsInterstitial.ActionListener() {
                    @Override
                    public void onDone() {
                        startActivity(intent);
                    }
                });
            }
        });

        btnMore= findViewById(R.id.btnShowMore);
        // Loaded before the entries are built, since each MyListData takes its title from this
        // array at the same slot number.
        Name_Item =getResources().getStringArray(R.array.Name_item);
        // A stored value of -1 is handled below as the first launch.
        index=sharedpref.LoadInt("index");
        // MaxIndex comes from a string resource parsed as a decimal int; a non-numeric value would
        // throw NumberFormatException and end onCreate.
        int MaxIndex = Integer.parseInt(getString(R.string.MaxIndex));


        // First launch: the count becomes 6, and the ShowMore layout is hidden at once if the
        // resource caps the list at 6.
        if (index==-1){
            // Saved as well as assigned, so ResizeIndex and AddItem, which read SharedPref rather
            // than the field, also see 6.
            sharedpref.SaveInt("index",6);
            index=6;
            // 6 item
            if (MaxIndex==6){
                ShowLayout.setVisibility(View.GONE);
            }

        }
        else {
            // On later launches the layout hides once the count has reached MaxIndex, e.g. index
            // 12 with MaxIndex 12; with index 10 it stays visible.
            if (index==MaxIndex)
            {
                ShowLayout.setVisibility(View.GONE);
            }
        }

        // The banner view id must exist in activity_main, because whatever findViewById returns is
        // cast to the BannerAdView that showYandexBanner takes.
        yandex.showYandexBanner(findViewById(R.id.banner_ad_view));
        // Scheduled only after btnMore has been found. onStart also calls run() directly, and
        // onStop's removeCallbacks clears every pending post of the runnable.
        mHandler.postDelayed(mUpdateTimeTask, 200);
                // Same random-pick flow as the ShowMore layout, attached to the button itself so a
                // tap on either opens a random entry.
                btnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Random random = new Random();
                        // Picks from the current array length, so entries unlocked by the last
                        // restart join the random pool; with index 12 any of slots 0 to 11 can
                        // open.
                        final int randomNumber = random.nextInt(myListData.length);
                        final Intent intent = new Intent(MainActivity.this, Detail_Activity.class);
                        intent.putExtra("position", randomNumber);
                        intent.putExtra("imageId", myListData[randomNumber].getImgId());
                        intent.putExtra("step1", myListData[randomNumber].getStep1());
                        intent.putExtra("step2", myListData[randomNumber].getStep2());
                        intent.putExtra("imagestep1", myListData[randomNumber].getImgstp1());
                        intent.putExtra("imagestep2", myListData[randomNumber].getImgstp1());

                        // Same deferral as the layout's listener: the detail screen starts only
                        // from onDone.
                        ads.takeAction(new AdsInterstitial.ActionListener() {
                            @Override
                            public void onDone() {
                                startActivity(intent);
                            }
                        });
                    }
                });


        // The array length equals the unlocked count. For the values this code saves (6, 8, 10,
        // 12), slots 0 to 5 are filled here and AddItem fills the rest; index 10, for example,
        // gets slots 6 to 9 from AddItem.
        myListData = new MyListData[index];
        // Each entry takes a title from Name_Item at its slot, a list drawable, two text parts and
        // a second drawable, all numbered to match the slot.
        myListData[0] = new MyListData(Name_Item[0], R.drawable.a0,
                "The first thing to do is expand your rift in both directions at least 5 foundations so that you can run across the foundations picking up loot that passes your СТАНДОФФ 2 and reach further objects with your hook.Fishing is pretty important, Fish as often as you can at the start. Save all of your small fish for bait and cook the medium fish (tilapia, mackerel).",
                "You can move around and gather resources while fishing.\n" +
                        "Barrels are life, always stop what you're doing to grab a barrel. The only way to get scrap early game is barrels and crates on ship wrecks.\n"
                        + "Build a sail as quickly as possible and try to sail into every СТАНДОФФ 2 you see. The only thing on these СТАНДОФФ 2s is a crate so grab that and go, the СТАНДОФФ 2 will start to sink as soon as you stand on it.\n"
                        + "Ignore islands until you have an axe and can easily build a ramp to get to the higher parts of the islands\n"
                        + "Build a spear as quickly as you can, and always attack the СТАНДОФФ 2 asap when he bites your СТАНДОФФ 2\n",
                R.drawable.guid0);

        myListData[1] = new MyListData(Name_Item[1], R.drawable.a1,

                "It is possible to kill the СТАНДОФФ 2 underwater without ever getting bitten if you time your attack at the moment he opens his mouth.\n" +
                        "The СТАНДОФФ 2 always drops a head and 4 СТАНДОФФ 2 meat. When you kill him jump in the water and keep hitting him with spear until you have those items and he begins to sink.\n"
                        + "СТАНДОФФ 2 meat requires 3 planks to cook, the fire pit only holds 2\n"
                        + "Drinking saltwater will make you more thirsty, always purify it.\n"
                        + "Keep a gap of 1 between your collection nets, it's uncommon for an item to perfectly go through that gap. You can fill in the gaps later if you so choose.\n"
                        + "Always throw something on the grill/purifier/smeltery before sleeping. Time seems to pass when you sleep so when you wake up they'll be finished, however your СТАНДОФФ 2 does not move when you sleep and your collection nets will not be more full.\n"
                        + "I personally never farm, I fish for all my food, but I suggest trying yourself and seeing what suits your playstyle.\n"
                        + "Having a crop plot with crops in it attracts seagulls, you can kill them for 6 feathers and 2 raw chicken wings.\n"
                        + "Always research when you get a new resource\n"
                        + "Keep foundations on all sides of your collection nets so the СТАНДОФФ 2 cant attack them\n"
                        + "You can get clay/sand/metal and copper underwater near islands, this is what the СТАНДОФФ 2 bait is for.\n"
                        + "The radio needs to be elevated and the antenna cannot be too close to each other. You need three antenna\n"
                        + "HEREEEEEE\n"
                        + "HEREEEEEE"
                ,
                "1. Collect wood and barrels!!!\n" +
                        "Sometimes I just toss extra plastic and palm leaves from the back of my СТАНДОФФ 2 to level things out. The truth is that wood is the priority for expanding your СТАНДОФФ 2.\n" +
                        "2. Use СТАНДОФФ 2 bait.\n" +
                        "It's not just a great distraction while you explore underwater... but it is also a great way to get СТАНДОФФ 2 meat and a СТАНДОФФ 2 head.\n" +
                        "3. When visiting Islands... collect scrap metal!\n" +
                        "If you keep bumping into islands and you already have tons of flowers and mango seeds, just quickly dive in for the scrap metal. Trust me, it is useful for stronger equipment and it is needed to make nails.\n" +
                        "4. Put seaweed in the furnace to make vine goo.\n" +
                        "It took me so long to figure this one out. I was collecting Vine Goo only from abandoned СТАНДОФФ 2s for so long.\n\n" +
                        "5. Put sand in the furnace to make glass.\n" +
                        "Once I figured this out... it actually makes sense! It just just took me too long long to realize that ore isn't the only thing that goes into the furnace.\n\n" +
                        "Also, when you get far enough into the game... there is one more. Put explosive goo in the furnace to make explosive powder.\n\n"
                        +"6. Collecting nets don't have to be at the edge of your СТАНДОФФ 2.\n" +
                        "I noticed in a lot of Youtube Tutorials that all of the collection nets would be at the edge of everyone's СТАНДОФФ 2... but you actually don't fall through nets! So a great way to protect your nets from the stalking Great White СТАНДОФФ 2, and to help you catch even more stuff... is to place them around your entire СТАНДОФФ 2!!!\n\n" +
                        "7. Make a navigation system.\n" +
                        "A functioning navigation system is actually needed to further progress in the game, and it is needed to unlock a lot of achievement.\n\n" +
                        "8. You can't get eggs from seagulls...\n" +
                        "You can only get eggs from 'cluckers,' which are found only on big islands. Apparently seagulls used to lay eggs, but that has since been changed.\n\n"+
                        "9. You need to kill a puffer fish before you can use a net launcher.\n" +
                        "You can make a Net Launcher pretty early in the game, but it will also say, \"No Ammo.\" I tried so many different things, and I also gave up. It turns out you can't make the nets for the Net Launcher until you have 'Explosive Powder.\" Long story short, you need to kill your first pufferfish before you can get explosive powder.\n"+
                        "10. It is possible to kill puffer fish before they explode... it's just very frustrating.\n"+
                        "It took me several tries at three different large islands... but I finally did it! Once I successfully killed a puffer fish once, it was easy for me to do it again. This is what I did: I used a metal spear as my weapon choice, and got just close enough for the puffer fish to notice me.\n"+
                        "Once the puffer fish sees you it will slowly swim in your direction. Use the spear to jab it as soon it is close enough, and then quickly swim backwards before it explodes in self defense. Repeat this action until you have successfully jabbed it four times.\n"+
                        "The puffer fish will wobble a little, and then flip upside down. This means you did it! Collect your prize of explosive goo and a puffer fish head."+
                        "\nFood and Water\n" +
                        "Who doesn’t love food? Who doesn’t need water? Especially when you are stranded on a СТАНДОФФ 2 in the middle of an ocean! But how in the world do you get food and water when you are stranded on a СТАНДОФФ 2 in the middle of an ocean. Here are some of the ways you can get food and the one way you can get water in the game СТАНДОФФ 2\n"
                ,
                R.drawable.guid1);

        myListData[2] = new MyListData(Name_Item[2], R.drawable.a2,

                 "1. Fishing is a really good and easy way to get food. If you want to fish you’ll need a fishing rod which you can cСТАНДОФФ 2 using some wood and rope. Also in order to make СТАНДОФФ 2 bait you need two different kinds of fish which can be obtained by fishing with the fishing rod.\n"+
                         "\n2. Potatoes and beets can be found in barrels. So if you need a quick snack try and find a nice juciy potato or beet.. or well a nice soggy potato or beet in a barrel\n"+
                         "\n3. Growing food is another good way to get food, but it is probably one of the most expensive ways as well. It is expensive because you need fresh water and a beet or potato, and it also takes time for the crops to grow. But after you harvest what you planted you will have double the amount of food that you planted."

                 ,
                 "\n4. The most dangerous way to get food is by killing the СТАНДОФФ 2. I have discovered that the first СТАНДОФФ 2 you see will follow you until you kill it. It does not ever stop following you and give up unless you kill it. I figured this out one time when the СТАНДОФФ 2 was attacking my СТАНДОФФ 2 and I killed it in only a few hits. \n\n" +
                         "So try to everytime the СТАНДОФФ 2 attacks your СТАНДОФФ 2 hit it at least once and you will eventaully kill it, and I learned from other people that you should stab the СТАНДОФФ 2 a couple more times after it is dead to get all you can out of it. \n\nI did this and I got two more СТАНДОФФ 2 meat and the СТАНДОФФ 2 head. So what they are saying is true you should definately stab it a couple more times.\n",

                R.drawable.guid2);

        myListData[3] = new MyListData(Name_Item[3], R.drawable.a3,
                "Those are all the ways I have personally got food from. I know there are more ways to get food but I have not gotten food by them personally yet.\n\nThere is only one way I know of to get water that you can actaully drink without it taking away at your thirst bar, and that is by purifiing water from the ocean aka salt water. Sidenote you have to have purified water to water crops\n\n" +
                        "All you have to do to get water is to catch some supplies floating by, build a plastic cup, then build a water purifier, then fill the plastic cup with salt water, then put your saltwater into the water purifier, then give the water purifier some fuel aka wood, and then Voila you have water. There is also another water purifier that you can build but I have not built it yet.\n" +
                        "\nGeneral Tips and Tricks\n" +
                        "These are some tips that are just useful to know in general.\n" +
                        "\n1. The first six things that you should build in order are,\n" +
                        "\nWater Purifier and plastic cup\nWodden Spear\nSmall Grill\nFishing Rod\nHammer\nReaserch table\n"+
                        "\nThe reason why I put the spear before the small grill is because the СТАНДОФФ 2 will be attacking and destroying your СТАНДОФФ 2 and it is hard to place a small grill on a СТАНДОФФ 2 when you have no СТАНДОФФ 2. Also, as long as you are grabbing the barrels floating by you should be able not to starve because barrels sometimes have beets and potatos in them\n" +
                        "\n For those who do not know the hammer lets you build a bigger СТАНДОФФ 2, and can also help you repair your СТАНДОФФ 2 if the СТАНДОФФ 2 attacks and does not destroy anything."

                ,
                "\n2. Drinking un purified water aka salt water will hurt your hydration bar not help it.\n"+
                        "\n3. Try to reasearch the net as soon as possible.\n"+
                        "\n4. If you see another СТАНДОФФ 2 floating in the distance and decide to ditch your СТАНДОФФ 2 and go to that other one because it is bigger do not do this. Because you will find a crate on that СТАНДОФФ 2 and once you open it the СТАНДОФФ 2 will start sinking. Now, that does not mean don’t get the crate on it, because the crate has some useful stuff in it, but it means don’t ditch your СТАНДОФФ 2 for the other СТАНДОФФ 2.\n" +
                        "\n5. Never lose track of your СТАНДОФФ 2! I made this mistake and lost my СТАНДОФФ 2 I eventually just abondaned that game.\n" +
                        "\n6. If you want to hook supplies, something I have found usfuel is to use two fences at one of the front corners of your СТАНДОФФ 2 and make a corner. That way you can run into it and hook things and not have the fear of falling off.\n7. Never use rope fences it is a waste of supplies. Instead just use plain wooden fences. The reason why is because rope fences cost two wood and two rope, and normal wooden fences use only 2 wood.\n8. Use fences at the edges of your СТАНДОФФ 2 so you do not fall off.\n9. I am not the first person to say this, thankfully I read other peoples tips before something bad happened. But whenever you have something important like storage or a water pruifier or anything, make sure that it is not on the outer edge of your СТАНДОФФ 2 so that the СТАНДОФФ 2 does not destroy it. You can use the hammer to build platforms around it.\n" +
                        "10. You need to give the water purifier fuel aka wood in order for it to purify your water.\n"
                +"-When you kill an animal with arrows, remember to pick them up before searching the body or they will disappear together.\n\n" +
                        "“Build a lot of storage ! You’ll never have too much of something, you can be sure that if you throw away something, 1 hour after you’re gonna need tons of it and won’t be able to find any.”\n"


                ,
                R.drawable.guid3);

        myListData[4] = new MyListData(Name_Item[4], R.drawable.a4,
                 "-Add in priority Foundation Armor to all the squares holding something, so that the СТАНДОФФ 2 can’t bite them all to oblivion.\n"+
                        "-Don’t be greedy, if you’re fighting and are almost out of health, go back to your СТАНДОФФ 2 and heal. The animals won’t regain their health, you have all the time in the world.\n" +
                        "-CСТАНДОФФ 2 a bed to come back to life with more health, be able to skip nights and control where you will respawn if you die ( otherwise you will appear at the “center” of your СТАНДОФФ 2, even if it’s above water ).\n"
                        +"Don’t forget that you can sprint by using [shift] to move faster ( doesn’t work in water though ).\n" +
                        "-If you’re playing with people, remember what path you’re taking while exploring so that you can easily tell them how to find you if you get in troubles."
                ,"-It’s useless to put several sails.\n" +
                "Careful when you drop something ( appears in a box ), it will disappear into thin air after ~1m30s.\n" +
                "Careful when you remove a floor, if there is anything on it, it will be lost."
                ,
                R.drawable.guid4);

        // Slot 5 is the last one onCreate fills itself, which matches the smallest count this code
        // saves, 6.
        myListData[5] = new MyListData(Name_Item[5], R.drawable.a5,
                "Your СТАНДОФФ 2 is the center of this world, everything appears around it, so if you’re off exploring an island while your СТАНДОФФ 2 is following the current, there will be a time where the island you’re on will disappear and you will be lost in the middle of nowhere.\n" +
                        "When you wake up, use any key but not your mouse as you will use the item you’re holding.\n"

                ,
                 "If you know you’re going to die and you’re in normal mode and alone ( which means you’re going to lose all of your inventory ), quickly drop everything you can so that you can go and get it back when you wake up, just remember you have ~1m30s before the boxes disappear, if you were underwater the boxes will float to the surface.\n" +
                        "Manage The Four Bars – Keep track of the four-bars the health bar which determines health, the food bar indicates the hunger level, the hydration bar indicates the thirst level and if you happen to enter the water another bar will appear which is the oxygen bar indicating the amount of oxygen left for staying under water.\n" +
                        "Don’t fall In-Water – Always stay on the СТАНДОФФ 2 because if you fall in the water the СТАНДОФФ 2 will float away and you will have to chase it which will drain your hunger and thirst bar also there is a СТАНДОФФ 2 always following the СТАНДОФФ 2 and once it notices you under the water it will attack you dealing heavy damage.\n"

        ,
        R.drawable.guid5);
        // Must run after the array is allocated and before the adapter receives it, so the extra
        // entries are already in place when the list first draws.
        AddItem();
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter is given the array itself, so the list shows exactly the slots filled above.
        final MyAdapter adapter = new MyAdapter(myListData, this);
        // The adapter's data is not changed during this instance; a longer list only arrives
        // through a restart.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // A swipe up that ends at the bottom of the list unlocks more entries.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // canScrollVertically(1) is false when the list cannot move further down, so
                // together with the idle state this fires once scrolling comes to rest at the
                // bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1)) {
                    // At 6, 8 or 10 this saves the next count and restarts the activity; at 12, or
                    // any other value, it only shows a toast.
                    ResizeIndex();
                }
            }
        });
        // Runs last so the snackbar appears over the finished layout; the hint shows only when
        // ReloadActivity set the flag before this instance started.
        Takeguide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true tells Android to display the menu that was just inflated.
        return true;
    }

    /**
     * Builds a new Utils on each selection and sends rate and share to it, while settings opens
     * the Settings activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Utils utils=new Utils(this);
        switch (item.getItemId()){

            case R.id.action_rate:
                utils.Rate();
                break;
            case R.id.action_share:
                utils.Share();
                break;
            case R.id.settings:
                startActivity(new Intent(MainActivity.this,Settings.class));
                break;
        }

        // Returns true for every id, including ones the switch does not list, so no selection is
        // passed on to the superclass.
        return true;
    }



    // recreat indexes


    private void ResizeIndex (){
        // Reloads the count from SharedPref and steps it by two: 6 to 8, 8 to 10, 10 to 12. Each
        // step saves before ReloadActivity, so the new instance's onCreate reads the larger value
        // and sizes its array to match.
        index=sharedpref.LoadInt("index");
        switch (index)
        {
            case 6:
                sharedpref.SaveInt("index",8);
                ReloadActivity();
                break;
            case 8:
                sharedpref.SaveInt("index",10);
                ReloadActivity();
                break;

            case 10:
                sharedpref.SaveInt("index",12);
                ReloadActivity();
                break;
            default:
                // Reached at 12 and at any value outside the listed cases, so the list stops
                // growing there and further scrolls to the bottom only repeat this toast.
                Toast.makeText(MainActivity.this, "Hello ! That's enough",Toast.LENGTH_SHORT).show();

        }
    }


    // take global guid
    private void Takeguide(){
        // The "guide" flag is 1 only right after ReloadActivity, so the hint tells the user that
        // swiping up unlocked more entries.
        if(sharedpref.LoadInt("guide")==1){

            snackBar("Swip up to show More");
        }
        // Cleared on every call, whether or not the hint showed, so it appears once per unlock and
        // not on ordinary later launches.
        sharedpref.SaveInt("guide",0);
    }

    // add the extra items unlocked by the saved index

    private void AddItem(){
        // Reads the count again and fills slots in pairs: 6 and 7 at 8 or more, 8 and 9 at 10 or
        // more, 10 and 11 at 12. With index 6 it returns at once, leaving only the six entries
        // from onCreate.
        index=sharedpref.LoadInt("index");
        // 6
        if (index<8) {
            return;
        }
        else {
            // These writes fit because onCreate sized the array from the same saved key read here,
            // with nothing saving a new value in between.
            myListData[6] = new MyListData(Name_Item[6], R.drawable.a6,
                    "Collect Resources – You will find a lot of resources floating around collect them by hooking them and by your hand if they are near the СТАНДОФФ 2."
                    ,"CСТАНДОФФ 2 Hammer – the СТАНДОФФ 2 will start attacking your СТАНДОФФ 2 eating away one block at a time. so it is necessary to make your СТАНДОФФ 2 as big as you can and to do it you will need to get a hammer which you can cСТАНДОФФ 2 easily by accessing cСТАНДОФФ 2ing menu."
                    ,R.drawable.guid6);
            myListData[7] = new MyListData(Name_Item[7], R.drawable.a7,
                         "Getting Water – you cannot drink the salty water as it is harmful so you will need to cСТАНДОФФ 2 a purifying station and a cup. collect the salt water with help of the cup and place it on the purifier and then boil it to get clean fresh water. later you can also cСТАНДОФФ 2 a bottle you store more fresh water.\n"
                         +"Further, into the game, you can research and cСТАНДОФФ 2 more advanced purifier which does not require the burning of woods/planks to purify water.\n"
                        +"Getting Food By Growing Plants – to grow your own food, you need to cСТАНДОФФ 2 a planter and place in on the СТАНДОФФ 2. now you need to collect seeds to grow a plant, look for barrels and collect them as they sometimes contain a potato or a beet. once you find them plant them and give it fresh water, not salt water and also protect it from birds. once it is fully grown you can eat it and even plant more seeds and create an unlimited food source."
                        ,"\nYou can also collect food from the nearby island. if you find an island, just go there as you might find mangos and coconuts on trees and watermelon and pineapples on the ground which can be collected to increase your food resource.",
                    R.drawable.guid7);

            // Nested inside the branch for 8 or more, so slots 8 and 9 are only ever added on top
            // of 6 and 7.
            if(index>=10)
            {
                myListData[8] = new MyListData(Name_Item[8], R.drawable.a8,
                        "Getting Food By Fishing – you can also cСТАНДОФФ 2 a fishing rod by which you can catch fish and increase your food resources. you can eat the fish raw but it will increase your thirst so always cook it on a grill which can also be cСТАНДОФФ 2ed. you will need to burn some planks to start a fire on the grill and get cooked fish.\n"
                        +"Build A Research Station – you can cСТАНДОФФ 2 a research station which will help you develop more new tools and items for making your СТАНДОФФ 2 more advanced. once you cСТАНДОФФ 2 it interact with the books on it and you will see researchable things. you can then place one of the required items from any researchable item on the table. once all the items that are needed have been placed on the table, the researching will be completed.\n"
                        +"Sometimes you will get blueprints from the barrels when you find them place it on the research table and you will learn a new item.\n"
                        +"Under Exploration – when you decide to go underwater for searching and collecting resources. cСТАНДОФФ 2 anchor which will not let your СТАНДОФФ 2 float away. the cheapest anchor will need to be cСТАНДОФФ 2ed over and over again after every use but the expensive one can be used again and again without needing to cСТАНДОФФ 2 it ever again.\n"
                        ,"Remember to place a СТАНДОФФ 2 bait to distract the СТАНДОФФ 2 and also get fins and oxygen tank to stay longer under the water.",
                        R.drawable.guid8);

                myListData[9] = new MyListData(Name_Item[9], R.drawable.a9,
                        "Dealing With СТАНДОФФ 2 – you will need to cСТАНДОФФ 2 a wooden spear which will allow you to fight the СТАНДОФФ 2 who constantly attacks the СТАНДОФФ 2. later you can upgrade it get a metal spear which is more effective than a wooden one. if you want to explore area under the water you will need to build a СТАНДОФФ 2 bait which will keep it busy for few minutes. remember never fight the СТАНДОФФ 2 underwater you will die."
                        +"CСТАНДОФФ 2 Sails – to move around the endless water you will need to cСТАНДОФФ 2 Sails which will help you change direction.\n",
                        "CСТАНДОФФ 2 Collection Nets – these are one of the most useful things you can build it makes the tedious work of collecting items a lot easier. research it and simple build a line of them and it will collect items automatically."
                        ,R.drawable.guid9);
                // Slots 10 and 11 need index 12; with the array sized to 12, these are its last
                // two positions.
                if(index>=12) {
                    myListData[10] = new MyListData(Name_Item[10], R.drawable.a10,
                            "Storage Box – this item can also be cСТАНДОФФ 2ed after researching it will help you store more items. a small storage box has 8 available slots but a large storage box has 20 slots."
                        +"When beginning a new save on СТАНДОФФ 2, you are greeted with two things, an expansive ocean, and three bars in the bottom left of your screen. For now, we will focus on the bars. There is a health bar, a food bar, and a hydration bar. They are all simple to understand. One measures your hunger, one measures your hydration, and the other your health. Also, if you happen to go underwater, a fourth bar will appear at the top of your screen denoting your oxygen left.\n", "Movement is the typical layout, aswd for directional control, space for jump, I for inventory (tab also works and as it is closer to the right hand it's generally easier to use it). Strangely for a first person game, there is no crouching.",R.drawable.guid10);

                    myListData[11] = new MyListData(Name_Item[11], R.drawable.a11,
                             "When you spawn you are spawned on a small section of wood. For now, stay on there, and don't go for a swim, for two reasons. The first, your СТАНДОФФ 2 will float away, and you'll spend time chasing after it."
                            ,"The second, and more obvious, is the large СТАНДОФФ 2 circling your СТАНДОФФ 2. You can ignore him for a little while, however if you do not hurry he will start eating your СТАНДОФФ 2. For now, just collect the floating resources with E.\n" +
                            "If you've been collecting the materials that are floating by, you should have enough resources to cСТАНДОФФ 2 a hammer which will allow you to build. Open your inventory with I (or tab) and find it under the tools section. CСТАНДОФФ 2 it, and you're one step closer to the floating wood shack you've always dreamed of.\n"
                    ,R.drawable.guid11);
                  }
            }

        }

    }

    /**
     * Sets the hint flag, then starts a new MainActivity and finishes this one, so the next
     * onCreate rebuilds the list at the newly saved count and Takeguide shows the hint.
     */
    private  void ReloadActivity (){
        sharedpref.SaveInt("guide",1);
        startActivity(new Intent(MainActivity.this,MainActivity.class));
        finish();
    }

    /**
     * Shows msg for LENGTH_LONG, anchored to the customSnac view, with a colorPrimaryDark
     * background and white action text; its action lets the user dismiss it early.
     */
    public void snackBar(String msg){
        // Stored in the field before the listener is built, because the listener calls dismiss on
        // the field at click time.
        snackbar = Snackbar
                .make(findViewById(R.id.customSnac), msg, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        snackbar.setActionTextColor(getResources().getColor(R.color.white));

        snackbar.show();
        // The action is attached to the same Snackbar that show() displayed, and tapping it
        // dismisses the bar before its long timeout runs out.
        snackbar.setAction("Dimiss",new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

    }
    /**
     * Runs one animation tick at once instead of waiting 200 ms; that tick posts the next,
     * restarting the loop that onStop cleared.
     */
    @Override
    protected void onStart() {
        mUpdateTimeTask.run();
        super.onStart();

    }

    /**
     * Paired with onStart: every stop clears the loop and every start rebuilds it from one direct
     * run, so ticks only touch btnMore while the activity is started.
     */
    @Override
    protected void onStop() {
        // Drops every pending run of the loop, so it stops with the screen; onStart starts it again.
        mHandler.removeCallbacks(mUpdateTimeTask);
        super.onStop();
    }


}
