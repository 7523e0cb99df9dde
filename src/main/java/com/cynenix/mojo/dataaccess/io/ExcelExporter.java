/*
 * Builds an Excel workbook (POI HSSF, .xls) that holds one template sheet per class type added.
 * addTemplate looks up the class metadata and turns its exportable attributes into an ordered
 * column list, expanding each struct attribute into one column per struct field. It then writes
 * three header rows: the full type name, the attribute names and the display labels. write
 * serializes the whole workbook to bytes. Each addTemplate call overwrites the shared type and
 * columns fields, so ColumnInfo.getValue resolves against the most recently added type.
 */
package com.cynenix.mojo.dataaccess.io;

import com.cynenix.mojo.SystemException;
import com.cynenix.mojo.business.SessionComponent;
import com.cynenix.mojo.business.generation.GenerationUtil;
import com.cynenix.mojo.dataaccess.MdAttributeDAOIF;
import com.cynenix.mojo.dataaccess.MdAttributeStructDAOIF;
import com.cynenix.mojo.dataaccess.MdClassDAOIF;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeBlobDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeEncryptionDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeFileDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeReferenceDAO;
import com.cynenix.mojo.dataaccess.metadata.MdAttributeStructDAO;
import com.cynenix.mojo.dataaccess.metadata.MdClassDAO;
import com.cynenix.mojo.generation.loader.LoaderDecorator;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ExcelExporter
{
  /**
   * One exported column: the getter used to read its value, plus the name and label written into
   * the header rows. A struct column also holds the struct's getter, which is called first.
   */
  private class ColumnInfo
  {
    private boolean       isStruct;

    private String        structType;

    private String        getter;

    private String        structGetter;

    private String        attributeName;

    private String        displayLabel;

    public ColumnInfo(MdAttributeDAOIF mdAttribute)
    {
      this.getter = "get" + GenerationUtil.upperFirstCharacter(mdAttribute.getAccessorName());
      this.attributeName = mdAttribute.definesAttribute();
      this.displayLabel = mdAttribute.getDisplayLabel();
      this.isStruct = false;
    }

    public ColumnInfo(MdAttributeStructDAOIF mdAttributeStruct, MdAttributeDAOIF mdAttribute)
    {
      // Builds the inner field through the single-attribute constructor, then prefixes its name
      // and label with the struct's, e.g. struct "address" with field "city" gives attribute name
      // "address.city" and label "<struct label>: <field label>".
      this(mdAttribute);

      this.structGetter = "get" + GenerationUtil.upperFirstCharacter(mdAttributeStruct.getAccessorName());
      this.structType = mdAttributeStruct.javaType(false);

      this.attributeName = mdAttributeStruct.definesAttribute() + "." + this.attributeName;

      this.displayLabel = mdAttributeStruct.getDisplayLabel() + ": " + this.displayLabel;

      this.isStruct = true;
    }

    /**
     * Reads the value by reflection. It loads the class named by the enclosing exporter's type
     * field and calls the getter on instance. For a struct column it first calls the struct
     * getter, then calls the field getter on the returned object, found through the struct's Java
     * type.
     */
    public Object getValue(SessionComponent instance)
    {
      try
      {
        Class<?> mdBusiness = LoaderDecorator.load(type);
        Method method;

        if (this.isStruct)
        {
          method = mdBusiness.getMethod(structGetter);
          Object struct = method.invoke(instance);

          Class<?> structClass = LoaderDecorator.load(this.structType);
          method = structClass.getMethod(this.getter);

          return method.invoke(struct);
        }
        else
        {
          method = mdBusiness.getMethod(this.getter);

          return method.invoke(instance);
        }
      }
      catch (InvocationTargetException e)
      {
        // Unwraps the reflective wrapper so the SystemException carries the getter's own
        // exception. A non-Exception cause such as an Error keeps the wrapper instead.
        Throwable cause = e.getTargetException();

        if (cause instanceof Exception)
        {
          throw new SystemException((Exception) cause);
        }

        throw new SystemException(e);
      }
      catch (Exception e)
      {
        throw new SystemException(e);
      }
    }

    public String getAttributeName()
    {
      return this.attributeName;
    }

    public String getDisplayLabel()
    {
      return this.displayLabel;
    }
  }

  private HSSFWorkbook       workbook;

  private String             type;

  private List<ColumnInfo>   columns;

  /**
   * Sorts by defined attribute name, so the column order is lexical and does not depend on the
   * order the metadata returns.
   */
  private Comparator<MdAttributeDAOIF> alphabetical = new Comparator<MdAttributeDAOIF>() {

    @Override
    public int compare(MdAttributeDAOIF o1, MdAttributeDAOIF o2)
    {
      return o1.definesAttribute().compareTo(o2.definesAttribute());
    }
  };

  public ExcelExporter()
  {
    this.workbook = new HSSFWorkbook();
  }

  /**
   * Must be called before write for any sheet to appear. Each call adds another sheet and replaces
   * type and columns for later use.
   */
  public void addTemplate(String type)
  {
    this.type = type;

    MdClassDAOIF mdClass = MdClassDAO.getMdClassDAO(type);

    prepareColumns(mdClass);

    prepareSheet();
  }

  /**
   * Closing the buffered stream flushes it into the byte array. Calling toByteArray after the
   * close still returns the full output.
   */
  public byte[] write()
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    BufferedOutputStream outputStream = new BufferedOutputStream(bytes);

    try
    {
      workbook.write(outputStream);
      outputStream.flush();
      outputStream.close();

      return bytes.toByteArray();
    }
    catch (IOException e)
    {
      throw new SystemException(e);
    }
  }

  private List<? extends MdAttributeDAOIF> getAttributes(MdClassDAOIF mdClass)
  {
    // The returned list is filtered with iterator.remove and then sorted in place, so it must
    // support removal and element swaps.
    List<? extends MdAttributeDAOIF> mdAttributeDAOs = mdClass.getAllDefinedMdAttributes();

    Iterator<? extends MdAttributeDAOIF> iterator = mdAttributeDAOs.iterator();

    // Drop system, domain, owner and attributes that cannot be exported as cell values
    while (iterator.hasNext())
    {
      MdAttributeDAOIF mdAttribute = iterator.next();

      if (mdAttribute.isSystem() || mdAttribute.definesAttribute().equals("entityDomain") || mdAttribute.definesAttribute().equals("owner") || mdAttribute instanceof MdAttributeReferenceDAO || mdAttribute instanceof MdAttributeFileDAO || mdAttribute instanceof MdAttributeEncryptionDAO || mdAttribute instanceof MdAttributeBlobDAO)
      {
        iterator.remove();
      }
    }

    Collections.sort(mdAttributeDAOs, alphabetical);

    return mdAttributeDAOs;
  }

  private void prepareColumns(MdClassDAOIF mdClass)
  {
    List<? extends MdAttributeDAOIF> mdAttributeDAOs = getAttributes(mdClass);

    this.columns = new ArrayList<ColumnInfo>();

    for (MdAttributeDAOIF mdAttribute : mdAttributeDAOs)
    {
      // A struct attribute gets no column of its own. Its struct's exportable fields, filtered and
      // sorted by the same rules, each get one.
      if (mdAttribute instanceof MdAttributeStructDAO)
      {
        MdAttributeStructDAOIF mdAttributeStruct = (MdAttributeStructDAOIF) mdAttribute;

        MdClassDAOIF mdStruct = mdAttributeStruct.getMdStruct().getBusinessDAO();

        for (MdAttributeDAOIF structMdAttribute : getAttributes(mdStruct))
        {
          columns.add(new ColumnInfo(mdAttributeStruct, structMdAttribute));
        }
      }
      else
      {
        columns.add(new ColumnInfo(mdAttribute));
      }
    }
  }

  private HSSFSheet prepareSheet()
  {
    // The sheet is named after the last dot segment, e.g. "com.example.Person" gives "Person". A
    // type without dots is used whole.
    String[] split = type.split("\\.");
    String shortName = split[split.length - 1];

    HSSFSheet sheet = this.workbook.createSheet(shortName);
    HSSFRow headerRow = sheet.createRow(0);

    // Row 0 holds only the full type name, in the first cell.
    HSSFCell typeCell = headerRow.createCell(0);
    typeCell.setCellValue(new HSSFRichTextString(type));

    HSSFRow attributeRow = sheet.createRow(1);
    HSSFRow labelRow = sheet.createRow(2);

    // Cells are written in the same order as columns, so each column's name in row 1 sits directly
    // above its label in row 2.
    int columnIndex = 0;

    for (ColumnInfo column : this.columns)
    {
      HSSFCell attributeCell = attributeRow.createCell(columnIndex);
      attributeCell.setCellValue(new HSSFRichTextString(column.getAttributeName()));

      HSSFCell labelCell = labelRow.createCell(columnIndex);
      labelCell.setCellValue(new HSSFRichTextString(column.getDisplayLabel()));
      
      ++columnIndex;
    }

    return sheet;
  }
}
