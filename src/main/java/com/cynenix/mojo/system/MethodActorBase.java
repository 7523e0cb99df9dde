/*
 * Base for an actor bound to one MdMethod. The binding is kept two ways: as the mdMethod
 * attribute, which holds the MdMethod id as a string, and as MdMethodMethodActor relationships in
 * which the MdMethod is the parent and this actor the child. The getter resolves the stored id
 * back to an MdMethod. The static get, lock and unlock load an instance by id before acting on it.
 */
package com.cynenix.mojo.system;

public abstract class MethodActorBase extends SingleActor
{
  /**
   * The declared type name, returned by getDeclaredType and used by getMdMethodMd to look up this
   * class's metadata.
   */
  public final static String CLASS = "com.cynenix.mojo.system.MethodActor";
  /**
   * Attribute name passed to every getValue, setValue, validateAttribute and definesAttribute call
   * for the MdMethod reference.
   */
  public static String MDMETHOD = "mdMethod";
  
	private static final long serialVersionUID = 1239346830242L;
	
	public MethodActorBase()
	{
		super();
	}
	
	public com.cynenix.mojo.system.metadata.MdMethod getMdMethod()
  {
		try {
	           // The attribute holds an id, so the MdMethod is fetched on each call; a
	           // DataNotFoundException for that id is turned into a null result instead of
	           // propagating.
	           return com.cynenix.mojo.system.metadata.MdMethod.get(this.getValue(MDMETHOD));
	        }
	        catch(com.cynenix.mojo.dataaccess.cache.DataNotFoundException e)
	        {
	          return null;
	        }
  }
    
  /**
   * Throws an exception if the parent Business contains the given attribute name and the attribute is required.
   */
  public void validateMdMethod()
  {
    this.validateAttribute(MDMETHOD);
  }    

  public static com.cynenix.mojo.dataaccess.MdAttributeDAOIF getMdMethodMd()
  {
    com.cynenix.mojo.dataaccess.MdClassDAOIF mdClassIF = com.cynenix.mojo.dataaccess.metadata.MdClassDAO.getMdClassDAO(CLASS);

    return mdClassIF.definesAttribute(MDMETHOD);    
  }
    
  public void setMdMethod(com.cynenix.mojo.system.metadata.MdMethod value)
  {
    if(value == null )
    {
      // A null argument is stored as an empty string, not as null.
      this.setValue(MDMETHOD, "");
    }
    else
    {
      this.setValue(MDMETHOD, value.getId());
    }
  }
    
  
  @Override
  protected String getDeclaredType()
  {
    return CLASS;
  }
  
  public com.cynenix.mojo.system.metadata.MdMethodMethodActor addMdMethod(com.cynenix.mojo.system.metadata.MdMethod mdMethod)
  {
    // Creates a relationship with the given MdMethod as parent and this actor as child, and
    // returns it cast to the relationship class.
    return (com.cynenix.mojo.system.metadata.MdMethodMethodActor) this.addParent(mdMethod, "com.cynenix.mojo.system.metadata.MdMethodMethodActor");
  }

  public void removeMdMethod(com.cynenix.mojo.system.metadata.MdMethod mdMethod)
  {
    // Removes every MdMethodMethodActor relationship between this actor and that parent, not just
    // one.
    this.removeAllParents(mdMethod, "com.cynenix.mojo.system.metadata.MdMethodMethodActor");
  }

  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdMethod> getAllMdMethod()
  {
    return (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdMethod>) this.getParents("com.cynenix.mojo.system.metadata.MdMethodMethodActor");
  }

  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdMethodMethodActor> getAllMdMethodRel()
  {
    return (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdMethodMethodActor>) this.getParentRelationships("com.cynenix.mojo.system.metadata.MdMethodMethodActor");
  }

  
  @SuppressWarnings("unchecked")
  public com.cynenix.mojo.system.metadata.MdMethodMethodActor getMdMethodRel(com.cynenix.mojo.system.metadata.MdMethod mdMethod)
  {
    com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdMethodMethodActor> it = (com.cynenix.mojo.query.OIterator<? extends com.cynenix.mojo.system.metadata.MdMethodMethodActor>) this.getRelationshipsWithParent(mdMethod, "com.cynenix.mojo.system.metadata.MdMethodMethodActor");
    
    try
    {
      // With no relationship to that parent the result is null; if several exist, only the first
      // the iterator yields is returned.
      if (!it.hasNext())
      {
        return null;
      }
      else
      {
        return it.next();
      }
    }
    finally
    {
      // Runs on every path, including an early return or an exception, so the iterator is always
      // closed.
      it.close();
    }
  }

  public static com.cynenix.mojo.system.MethodActor get(String id)
  {
    // The cast throws ClassCastException if the id belongs to an object of another type.
    return (com.cynenix.mojo.system.MethodActor) com.cynenix.mojo.business.Business.get(id);
  }

  /**
   * Fetches and then locks the instance. Any failure in get propagates before lock is attempted.
   */
  public static com.cynenix.mojo.system.MethodActor lock(String id)
  {
    com.cynenix.mojo.system.MethodActor _instance = com.cynenix.mojo.system.MethodActor.get(id);
    _instance.lock();
    return _instance;
  }

  public static com.cynenix.mojo.system.MethodActor unlock(String id)
  {
    // Mirrors lock: any failure in get propagates before unlock is tried, and the unlocked
    // instance is returned.
    com.cynenix.mojo.system.MethodActor _instance = com.cynenix.mojo.system.MethodActor.get(id);
    _instance.unlock();
    return _instance;
  }

  @Override
  public String toString()
  {
    // An unsaved instance is labelled "New: " plus its class display label; saved instances use
    // the inherited toString.
    if (this.isNew())
    {
      return "New: " + this.getClassDisplayLabel();
    }
    else
    {
      return super.toString();
    }
  }
}
