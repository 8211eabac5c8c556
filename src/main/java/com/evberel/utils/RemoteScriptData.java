/*
 * Holds a JSON array and hands out cursors that yield each of its elements as a JSON object. Each
 * getIterator call starts a new cursor at index 0 over the array set at that moment, so
 * setJsonArray must come first, or hasNext throws on the null array.
 */
package com.evberel.utils;


import org.json.JSONArray;
import org.json.JSONException;

public class RemoteScriptData implements Container
  {
      private static final String BASE_URL = "https://api-dev.example/api/v1/";

    private JSONArray jsonArray;


    @Override
    public Iterator getIterator()
    {
            return new TestScriptIterator();
    }


    public JSONArray getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }


    private class TestScriptIterator implements Iterator
    {

        int position;
        JSONArray array;
        TestScriptIterator()
        {
            this.array=getJsonArray();
        }

        @Override
        public boolean hasNext()
        {
            return position < array.length();
        }

        @Override
        public Object next()
        {
            if (this.hasNext())
            {
                try {
                    // The index advances before the lookup, so an element that is not an object is
                    // skipped and yields null.
                    return array.getJSONObject(position++);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

    }
}
