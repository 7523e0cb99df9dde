/*
 * Typed accessors for MdView records over a generic attribute store. Each string constant names
 * one attribute: getters read it with getBlob or getValue, validators hand it to
 * validateAttribute, and static ...Md methods fetch that attribute's definition from the MdView
 * class metadata. Relationship helpers wrap the inherited addChild/addParent,
 * getChildren/getParents and removeAll calls. They fix the relationship type to ViewInheritance or
 * ClassAttributeVirtual and cast the untyped results. Static get, lock and unlock load an instance
 * by oid through Business.get before acting on it.
 */
package com.cynenix.mojo.system.metadata;

@SuppressWarnings("all")
public abstract class MdViewBase extends com.cynenix.mojo.system.metadata.MdSession
{
  /**
   * Type key used for the metadata lookups in every static ...Md method and returned by
   * getDeclaredType; it names MdView, not this abstract base.
   */
  final public static String CLASS = "com.cynenix.mojo.system.metadata.MdView";
  
  /**
   * Attribute names passed to the inherited value, blob and validation calls; they are not final,
   * so reassigning one changes which attribute every accessor using it reads or writes.
   */
  public static String QUERYBASECLASS = "queryBaseClass";
  public static String QUERYBASESOURCE = "queryBaseSource";
  public static String QUERYDTOCLASS = "queryDTOClass";
  public static String QUERYDTOSOURCE = "queryDTOSource";
  public static String QUERYSTUBCLASS = "queryStubClass";
  public static String QUERYSTUBSOURCE = "queryStubSource";
  public static String SUPERMDVIEW = "superMdView";
  private static final long serialVersionUID = 1239346823275L;
  
  public MdViewBase()
  {
    super();
  }
  
  public byte[] getQueryBaseClass(  )
  {
    // The ...Class attributes are read as raw bytes through getBlob, while the ...Source
    // attributes are strings read through getValue.
    return getBlob(QUERYBASECLASS);
  }
  
  public void validateQueryBaseClass(  )
  {
    this.validateAttribute(QUERYBASECLASS);
  }
  
  /**
   * Each call looks up the MdView class metadata again; nothing is cached.
   */
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getQueryBaseClassMd(  )
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    // Returns whatever definesAttribute yields for this name; each static ...Md method below
    // repeats this same two-step lookup with its own constant.
    return mdClassIF.definesAttribute(QUERYBASECLASS);
  }
  
  public String getQueryBaseSource(  )
  {
    return getValue(QUERYBASESOURCE);
  }
  
  public void validateQueryBaseSource(  )
  {
    this.validateAttribute(QUERYBASESOURCE);
  }
  
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getQueryBaseSourceMd(  )
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(QUERYBASESOURCE);
  }
  
  public byte[] getQueryDTOClass(  )
  {
    return getBlob(QUERYDTOCLASS);
  }
  
  public void validateQueryDTOClass(  )
  {
    this.validateAttribute(QUERYDTOCLASS);
  }
  
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getQueryDTOClassMd(  )
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(QUERYDTOCLASS);
  }
  
  public String getQueryDTOSource(  )
  {
    return getValue(QUERYDTOSOURCE);
  }
  
  public void validateQueryDTOSource(  )
  {
    this.validateAttribute(QUERYDTOSOURCE);
  }
  
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getQueryDTOSourceMd(  )
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(QUERYDTOSOURCE);
  }
  
  public byte[] getQueryStubClass(  )
  {
    return getBlob(QUERYSTUBCLASS);
  }
  
  public void validateQueryStubClass(  )
  {
    this.validateAttribute(QUERYSTUBCLASS);
  }
  
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getQueryStubClassMd(  )
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(QUERYSTUBCLASS);
  }
  
  public String getQueryStubSource(  )
  {
    return getValue(QUERYSTUBSOURCE);
  }
  
  public void validateQueryStubSource(  )
  {
    this.validateAttribute(QUERYSTUBSOURCE);
  }
  
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getQueryStubSourceMd(  )
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(QUERYSTUBSOURCE);
  }
  
  public void setQueryStubSource(String value)
  {
    // A null argument is stored as the empty string, so setValue is never handed null and the
    // attribute is cleared instead.
    if(value == null)
    {
      setValue(QUERYSTUBSOURCE, "");
    }
    else
    {
      setValue(QUERYSTUBSOURCE, value);
    }
  }
  
  public com.cynenix.mojo.system.metadata.MdView getSuperMdView()
  {
    try
    {
      // The attribute holds the referenced view's id, as written by setSuperMdView, and get
      // resolves that id back to an MdView.
      return com.cynenix.mojo.system.metadata.MdView.get(getValue(SUPERMDVIEW));
    }
    catch(com.cynenix.mojo.dataaccess.cache.DataNotFoundException e)
    {
      // An id with no matching record yields null instead of propagating DataNotFoundException, so
      // callers must handle a null parent.
      return null;
    }
  }
  
  public void validateSuperMdView()
  {
    this.validateAttribute(SUPERMDVIEW);
  }
  
  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getSuperMdViewMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);
    return mdClassIF.definesAttribute(SUPERMDVIEW);
  }
  
  public void setSuperMdView(com.cynenix.mojo.system.metadata.MdView value)
  {
    if(value == null)
    {
      setValue(SUPERMDVIEW, "");
    }
    else
    {
      // Only the id is stored, not the object; getSuperMdView reloads the view from that id on
      // each call.
      setValue(SUPERMDVIEW, value.getId());
    }
  }
  
  protected String getDeclaredType()
  {
    // Reports the MdView type key rather than this base class, so anything reading the declared
    // type sees instances as MdView.
    return CLASS;
  }
  
  public com.cynenix.mojo.system.metadata.ViewInheritance addChildViews(com.cynenix.mojo.system.metadata.MdView mdViewIn)
  {
    // addChild receives the relationship type by name, and its untyped result is cast to
    // ViewInheritance.
    return (ViewInheritance)addChild(mdViewIn, "com.cynenix.mojo.system.metadata.ViewInheritance");
  }
  
  public void removeChildViews(com.cynenix.mojo.system.metadata.MdView mdViewIn)
  {
    // Removes every ViewInheritance link from this view to the given child, not just one.
    removeAllChildren(mdViewIn, "com.cynenix.mojo.system.metadata.ViewInheritance");
  }
  
  public com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdView> getAllChildViews()
  {
    // Unchecked cast of the generic iterator; the returned OIterator is left open for the caller,
    // unlike getChildViewsRel, which closes its own.
    return (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdView>) getChildren("com.cynenix.mojo.system.metadata.ViewInheritance");
  }
  
  public com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ViewInheritance> getAllChildViewsRel()
  {
    return (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ViewInheritance>) getChildRelationships("com.cynenix.mojo.system.metadata.ViewInheritance");
  }
  
  public com.cynenix.mojo.system.metadata.ViewInheritance getChildViewsRel(com.cynenix.mojo.system.metadata.MdView mdViewIn)
  {
    com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ViewInheritance> it = (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ViewInheritance>) getRelationshipsWithChild(mdViewIn, "com.cynenix.mojo.system.metadata.ViewInheritance");
    try{
      // Returns null when no link to this child exists, otherwise the first one found; any further
      // links between the same pair are ignored.
      if (!it.hasNext()) return null;
      return it.next();
    }finally{it.close();}
  }
  
  public com.cynenix.mojo.system.metadata.ClassAttributeVirtual addVirtualAttribute(com.cynenix.mojo.system.metadata.MdAttributeVirtual mdAttributeVirtualIn)
  {
    // Same add, remove and list pattern as the child-view helpers, but through the
    // ClassAttributeVirtual relationship to virtual attribute definitions.
    return (ClassAttributeVirtual)addChild(mdAttributeVirtualIn, "com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
  }
  
  public void removeVirtualAttribute(com.cynenix.mojo.system.metadata.MdAttributeVirtual mdAttributeVirtualIn)
  {
    removeAllChildren(mdAttributeVirtualIn, "com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
  }
  
  public com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdAttributeVirtual> getAllVirtualAttribute()
  {
    return (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdAttributeVirtual>) getChildren("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
  }
  
  public com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ClassAttributeVirtual> getAllVirtualAttributeRel()
  {
    return (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ClassAttributeVirtual>) getChildRelationships("com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
  }
  
  public com.cynenix.mojo.system.metadata.ClassAttributeVirtual getVirtualAttributeRel(com.cynenix.mojo.system.metadata.MdAttributeVirtual mdAttributeVirtualIn)
  {
    com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ClassAttributeVirtual> it = (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ClassAttributeVirtual>) getRelationshipsWithChild(mdAttributeVirtualIn, "com.cynenix.mojo.system.metadata.ClassAttributeVirtual");
    try{
      // As with getChildViewsRel, null means no such link and only the first match is returned.
      if (!it.hasNext()) return null;
      return it.next();
    }finally{it.close();}
  }
  
  public com.cynenix.mojo.system.metadata.ViewInheritance addParentView(com.cynenix.mojo.system.metadata.MdView mdViewIn)
  {
    // Here this view is the child: the given view becomes its parent through the same
    // ViewInheritance type that addChildViews uses.
    return (ViewInheritance)addParent(mdViewIn, "com.cynenix.mojo.system.metadata.ViewInheritance");
  }
  
  public void removeParentView(com.cynenix.mojo.system.metadata.MdView mdViewIn)
  {
    // Removes every ViewInheritance link from the given parent to this view.
    removeAllParents(mdViewIn, "com.cynenix.mojo.system.metadata.ViewInheritance");
  }
  
  public com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdView> getAllParentView()
  {
    return (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdView>) getParents("com.cynenix.mojo.system.metadata.ViewInheritance");
  }
  
  public com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ViewInheritance> getAllParentViewRel()
  {
    return (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ViewInheritance>) getParentRelationships("com.cynenix.mojo.system.metadata.ViewInheritance");
  }
  
  public com.cynenix.mojo.system.metadata.ViewInheritance getParentViewRel(com.cynenix.mojo.system.metadata.MdView mdViewIn)
  {
    com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ViewInheritance> it = (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.ViewInheritance>) getRelationshipsWithParent(mdViewIn, "com.cynenix.mojo.system.metadata.ViewInheritance");
    try{
      // Matches on the parent side; returns null if no link exists, else the first one found, and
      // the iterator is closed in all cases.
      if (!it.hasNext()) return null;
      return it.next();
    }finally{it.close();}
  }

  public static com.cynenix.mojo.system.metadata.MdView get(String oid) 
  {
    // Business.get resolves the oid, and the cast throws ClassCastException if the record is not
    // an MdView.
    return (com.cynenix.mojo.system.metadata.MdView) com.cynenix.mojo.business.Business.get(oid);
  }

  public static com.cynenix.mojo.system.metadata.MdView lock(String oid){
    // lock and unlock reload the record by oid before acting, so no loaded instance is needed, and
    // each returns the instance it acted on.
    com.cynenix.mojo.system.metadata.MdView _instance = com.cynenix.mojo.system.metadata.MdView.get(oid);
    _instance.lock();
    return _instance;
  }

  public static com.cynenix.mojo.system.metadata.MdView unlock(String oid){
    com.cynenix.mojo.system.metadata.MdView _instance = com.cynenix.mojo.system.metadata.MdView.get(oid);
    _instance.unlock();
    return _instance;
  }

  public String toString()
  {
    // An unsaved instance prints as "New: " plus the class display label, so a label of View gives
    // "New: View"; saved ones defer to super.toString.
    if (this.isNew())
    {
      return "New: "+this.getClassDisplayLabel();
    }
    else
    {
      return super.toString();
    }
  }
}
