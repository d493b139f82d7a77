/*
 * Writes text into one public field of a target object: the field is named at construction along
 * with a tag path, resolved by reflection in setInstance, and set by setField with a conversion
 * chosen from its declared type. setInstance must run first, since setField and setFieldAsDefault
 * use the Field and target it stores. The configuring setters return this so they can be chained
 * after the constructor.
 */
package kr.co.bellelio.hnt_phonelib.manager;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

public class FieldSetterBase implements XMLParserWithPullParser.IFieldSetter
{
	private String mStrField;
	private String mStrDefaultValue = null;
	/**
	 * When set, a boolean field becomes true only on an exact, case-sensitive match with this
	 * string, instead of Boolean.valueOf parsing.
	 */
	private String mStrBooleanMatch = null;
	private ArrayList<String> arrayTagPath;
	private XMLParserWithPullParser.ICustomSetter mCustomSetter = null;
	Object instanceOfClass = null;
	protected Field field ;
	
	public FieldSetterBase(String strField, String... arrayOfTag)
    {
        mStrField = strField;
        arrayTagPath = new ArrayList<String>();
        Collections.addAll(arrayTagPath, arrayOfTag);
		field = null;
	}

	public FieldSetterBase setDefault(String strValue)
    {
		mStrDefaultValue = strValue;
		return this;
	}

	public FieldSetterBase setBooleanMatchString(String strMatch)
    {
		mStrBooleanMatch = strMatch;
		return this;
	}
	
	public FieldSetterBase setCustomSetter(XMLParserWithPullParser.ICustomSetter customSetter)
    {
		mCustomSetter = customSetter;
		return this;
	}

    @Override
    public XMLParserWithPullParser.ICustomSetter getCustomSetter(){return mCustomSetter;}

    @Override
    public int getTagPath_Size(){return (arrayTagPath !=null) ? arrayTagPath.size() : 0;}

    @Override
    public String getTagPath_Tag(int nIndex){return (arrayTagPath != null && arrayTagPath.size() > nIndex) ? arrayTagPath.get(nIndex) : "";}

    @Override
    public boolean setField(String strSetValue) throws IllegalAccessException
    {
        Class<?> fieldClazz = field.getType();
        // A null value stores 0, "" or false; numeric text goes through Long.valueOf or
        // Integer.valueOf, so non-numeric text throws NumberFormatException, and any other field
        // type is logged and reported by returning false.
        if(fieldClazz.equals(long.class))
            field.setLong(instanceOfClass, (strSetValue == null) ? 0 : Long.valueOf(strSetValue));
        else if(fieldClazz.equals(int.class))
        {
            field.setInt(instanceOfClass, (strSetValue == null) ? 0 : Integer.valueOf(strSetValue));
        }
        else if (fieldClazz.equals(String.class))
        {
            field.set(instanceOfClass, (strSetValue == null) ? "" : strSetValue);
        }
        else if (fieldClazz.equals(boolean.class))
        {
            if(strSetValue == null)
                field.setBoolean(instanceOfClass, false);
            else
            {
                if(mStrBooleanMatch != null)
                    field.setBoolean(instanceOfClass, mStrBooleanMatch.equals(strSetValue));
                else
                    field.setBoolean(instanceOfClass, Boolean.valueOf(strSetValue));
            }
        }
        else
        {
            Log.i(this.toString(), "Unknown field type");
            return false;
        }
        return true;
    }

	@Override
	public void setFieldAsDefault() throws IllegalAccessException
    {
		// Skipped when a custom setter is present or no field was resolved; a null default reaches
		// setField and stores 0, "" or false.
		if(field != null && mCustomSetter == null)
			setField(mStrDefaultValue);
	}

	@Override
	public void setInstance(Object obj) throws NoSuchFieldException
    {
        instanceOfClass = obj;

        // With no field name, field stays null, so setFieldAsDefault does nothing for this setter.
        if(mStrField != null)
        {
		    field = instanceOfClass.getClass().getField(mStrField);
            // The targets are often local classes; Android lets reflection set their public
            // fields, the JVM only once the field is made accessible.
            field.setAccessible(true);
        }
	}
}
