/*
 * Walks a JSONArray one object at a time through the Container and Iterator pair; call
 * setJsonArray before getIterator, because each iterator captures the array when it is created.
 */
package com.evberel.utils;

import org.json.JSONArray;
import org.json.JSONException;

public class ScriptIterator implements Container {
    private JSONArray jsonArray;

    @Override
    public Iterator getIterator() {
        return new TestScriptIterator();
    }
    public JSONArray getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }
    private class TestScriptIterator implements Iterator {

        int position;
        JSONArray array =getJsonArray();

        @Override
        public boolean hasNext() {
            return position < array.length();
        }

        @Override
        public Object next() {
            // Returns null when the array is exhausted and when an entry is not an object;
            // position advances even past such an entry.
            if(this.hasNext()){
                try {
                    return array.getJSONObject(position++);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }


    }
}
