package com.lanleria.textart.category;

import android.content.Context;
import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Xml;

import com.lanleria.textart.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Parser for the XML file with the text art categories.
 * 
 * Sample XML structure is:
 * 
 * <pre>
 * &lt;?xml version="1.0" encoding="utf-8"?&gt;
 * &lt;categories&gt;
 * 	&lt;category&gt;
 * 	  &lt;alias&gt;LOVE&lt;/alias&gt;
 * 	  &lt;name&gt;Love&lt;/name&gt;
 * 	  &lt;description&gt;Love icons&lt;/description&gt;
 * 	  &lt;text&gt;&lt;3&lt;/text&gt;
 * 	  &lt;version&gt;3&lt;/version&gt;
 * 	&lt;/category&gt;
 * &lt;/categories&gt;
 * </pre>
 * 
 */
public class CategoryParser {
    
   /**
    * Parses the XML and prepares the list of data array.
    * @param inputStream the XML input stream.
    * @param minVersion the min version value.
    * @return the list of data array loaded from XML.
    */
   protected static List<Category> parse(InputStream inputStream, final int minVersion)
   {
      //create a category object to use as a temporary placeholder
      //for each category item we encounter while parsing the data
      final Category currentCategory = new Category();

      //create the root element
      RootElement root = new RootElement("categories");
      // The static cache is replaced on every parse, so parse() overwrites whatever getList()
      // returned earlier.
      categories = new ArrayList<Category>();
      //this is the element we are looking for
      
      
      Element category = root.getChild("category");

      //listen for the end of the category tag
      category.setEndElementListener(new EndElementListener(){
         public void end() {

        	 // Categories older than minVersion are skipped. The placeholder is copied because the
        	 // same object is reused for every category element.
        	 if(currentCategory.getVersion() >= minVersion) {
        		 categories.add(currentCategory.copy());
        	 }
        	 // This resets the placeholder so a category without some tag does not inherit that
        	 // value from the previous one.
        	 currentCategory.setDefaultValues(); 
         }
      });

      //listen for the name tag
      category.getChild("name").setEndTextElementListener(new EndTextElementListener(){
         public void end(String body) {
            currentCategory.setName(body);
         }
      });
      
      //listen for the description tag
      category.getChild("description").setEndTextElementListener(new EndTextElementListener(){
          public void end(String body) {
             currentCategory.setDescription(body);
          }
       });

      //listen for the text tag
      category.getChild("text").setEndTextElementListener(new EndTextElementListener(){
         public void end(String body) {
            currentCategory.setText(body);

         }
      });
      
      //listen for the alias tag
      category.getChild("alias").setEndTextElementListener(new EndTextElementListener(){
         public void end(String body) {
            currentCategory.setAlias(body);
         }
      });
      
      //listen for the version tag
      category.getChild("version").setEndTextElementListener(new EndTextElementListener(){
         public void end(String body) {
            currentCategory.setVersion(body);

         }
      });

		//parse the data
		try {
			Xml.parse(inputStream, Xml.Encoding.UTF_8, root.getContentHandler());
		} catch (Exception e) {
			// XML and IO errors surface as unchecked exceptions, so callers get no partial list.
			throw new RuntimeException(e);
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}

		return categories;
   }

   static List<Category> categories;

	public static List<Category> getList(final Context context, final int minValue) {
		// The list is parsed only once. After that the cached list is returned, and the minValue
		// passed on later calls is ignored.
		if(categories == null) {
			parse(getTextsInputStream(context), minValue);
		}
		return categories;
	}

	private static InputStream getTextsInputStream(final Context context) {
		return context.getResources().openRawResource(R.raw.categories);
	}

	/**
	 * This is static and never reset, so it keeps the largest version seen across all calls to
	 * findMaxVersion().
	 */
	static int maxVersion = 0; 

	/**
	 * Find the maximum version number from the resource.
	 *
	 *
	 * @param context
	 * @return maximum version number found in the resource, or 0 in case there is no one. 
	 */
	public static int getMaxVersion(Context context) {
		// The returned value comes from the static accumulator.
		return findMaxVersion(getTextsInputStream(context));
	}

	/**
    * Parses the XML and finds the maximum category version.
    * @param inputStream the XML input stream.
    * @return the maximum version found so far.
    */
   protected static int findMaxVersion(InputStream inputStream)
   {
      //create the root element
      RootElement root = new RootElement("categories");

      Element category = root.getChild("category");

      //listen for the version tag
      category.getChild("version").setEndTextElementListener(new EndTextElementListener(){
         public void end(String body) {
        	 try {
        		 // Versions that fail to parse as an integer are silently skipped. If every
        		 // version is skipped, the result stays at its previous value, starting from 0.
        		 int currentVersion = Integer.parseInt(body); 
        		 maxVersion = Math.max(maxVersion, currentVersion);
        	 } catch(Exception e) {
        		 
        	 }
         }
      });


		//parse the data
		try {
			Xml.parse(inputStream, Xml.Encoding.UTF_8, root.getContentHandler());
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}

		return maxVersion;
	}
   
}
