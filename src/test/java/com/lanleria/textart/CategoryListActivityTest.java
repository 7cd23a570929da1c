/*
 * Robolectric tests of the category list against the seeded database. They cover the names it
 * lists, the texts in each channel tab of an opened category, the SMS length preference, an
 * upgrade that re-adds version 3 entries, and the stored category version. The static helpers read
 * row names from list views, open a row and start the activity it launches, and pull the texts
 * array from a tab's intent.
 */
package com.lanleria.textart;

import static com.lanleria.textart.TestData.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.lanleria.textart.db.TextArtDatabaseHelper;
import com.lanleria.textart.db.UpdateCategoryDBHandler;
import com.lanleria.textart.text.Text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryListActivityTest {

	@Before
	public void setUp() throws Exception {
		// Called before each test, and again after a test edits the database directly.
		TestData.resetParsers();
	}

	/** The names that the list's rows show. */
	public static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Builds each row's view through the adapter and reads its text1 label, as the screen
			// would show it.
			names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(android.R.id.text1)).getText().toString());
		}
		return names;
	}

	static List<String> names(Text[] texts) {
		List<String> names = new ArrayList<String>();
		for (Text text : texts) {
			names.add(text.getName());
		}
		return names;
	}

	/** Opens the category at that row of the list and returns its tabs' screen. */
	static ShowPictureActivity open(CategoryListActivity list, int position) {
		ListView listView = list.getListView();
		listView.performItemClick(null, position, position);
		// The category screen is whichever activity the click started, brought up with
		// TestData.start.
		return start(ShowPictureActivity.class, shadowOf(list).getNextStartedActivity());
	}

	static Intent tab(ShowPictureActivity activity, String tag) {
		// A tab's content is an intent, and its texts extra holds the texts that tab shows.
		return shadowOf(shadowOf(activity.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
	}

	static Text[] texts(ShowPictureActivity activity, String tag) {
		return (Text[]) tab(activity, tag).getSerializableExtra("texts");
	}

	@Test
	public void listsTheSeededCategoriesAndOpensOneInItsChannelTabs() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("facebookPrefix", "via Text Art: ").commit();
		CategoryListActivity list = Robolectric.setupActivity(CategoryListActivity.class);
		assertEquals(Arrays.asList("Animals", "Love", "New Year", "Smiles", "Favourites", "Newest texts"), names(list.getListView()));

		// Row 1 is Love in the order just checked, and row 5 below is Newest texts.
		ShowPictureActivity love = open(list, 1);
		assertEquals(Arrays.asList("Big heart", "Heart", "Love letter", "Rose"), names(texts(love, "tab1")));
		// Facebook leaves out monofont texts, SMS also the texts of 160 characters or more.
		assertEquals(Arrays.asList("Heart", "Love letter", "Rose"), names(texts(love, "tab_facebook")));
		// The facebookPrefix preference reaches the Facebook tab as its prefix extra.
		assertEquals("via Text Art: ", tab(love, "tab_facebook").getStringExtra("prefix"));
		assertEquals(Arrays.asList("Heart", "Rose"), names(texts(love, "tab2")));

		ShowPictureActivity newest = open(list, 5);
		assertEquals(Arrays.asList("Greetings", "Snowflake", "Tree"), names(texts(newest, "tab1")));
	}

	@Test
	public void smsLengthIsAnExclusiveLimitAndAnUnreadableOneLeavesNothing() {
		CategoryListActivity list = Robolectric.setupActivity(CategoryListActivity.class);
		PreferenceManager.getDefaultSharedPreferences(list).edit().putString("smsLength", "18").commit();
		// A limit of 18 leaves only Rose of the two SMS texts seen above; a value that is no
		// number leaves the tab empty.
		assertEquals(Arrays.asList("Rose"), names(texts(open(list, 1), "tab2")));
		PreferenceManager.getDefaultSharedPreferences(list).edit().putString("smsLength", "many").commit();
		assertEquals(0, texts(open(list, 1), "tab2").length);
	}

	@Test
	public void anUpgradeAddsTheNewerBundledEntriesOnce() throws Exception {
		Robolectric.setupActivity(CategoryListActivity.class);
		// The database as an older version left it: nothing of version 3.
		SQLiteDatabase db = new TextArtDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		db.delete(TextArtDatabaseHelper.CATEGORY_TABLE_NAME, "version=?", new String[] { "3" });
		db.delete(TextArtDatabaseHelper.TEXTS_TABLE_NAME, "version=?", new String[] { "3" });
		db.close();
		TestData.resetParsers();

		// The first setup runs the upgrade; the second shows that opening the list again adds
		// nothing twice, since each name appears once.
		Robolectric.setupActivity(CategoryListActivity.class);
		CategoryListActivity list = Robolectric.setupActivity(CategoryListActivity.class);
		assertEquals(Arrays.asList("Animals", "Love", "New Year", "Smiles", "Favourites", "Newest texts"), names(list.getListView()));
		// New Year, at row 2, has its three texts back.
		assertEquals(Arrays.asList("Greetings", "Snowflake", "Tree"), names(texts(open(list, 2), "tab1")));
	}

	@Test
	public void categoriesStoredWithoutVersionsCountAsVersionThreeWhenNewYearIsThereAndNoneAsZero() {
		Robolectric.setupActivity(CategoryListActivity.class);
		SQLiteDatabase db = new TextArtDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		db.execSQL("update " + TextArtDatabaseHelper.CATEGORY_TABLE_NAME + " set version=null");
		// With every version null, the stored version still reads as 3 while New Year is present.
		assertEquals(3, new UpdateCategoryDBHandler(RuntimeEnvironment.getApplication()).getMaxCategoryVersionFromDB());
		// With no categories stored, the version is 0.
		db.delete(TextArtDatabaseHelper.CATEGORY_TABLE_NAME, null, null);
		db.close();
		assertEquals(0, new UpdateCategoryDBHandler(RuntimeEnvironment.getApplication()).getMaxCategoryVersionFromDB());
	}
}
