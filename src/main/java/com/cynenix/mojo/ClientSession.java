package com.cynenix.mojo;

import com.cynenix.mojo.constants.ClientRequestIF;
import com.cynenix.mojo.transport.ClientRequest;

/**
 * A session of a user. Its requests run in this same program: there is no server to connect to,
 * so the label (the name of a connection) and the user's credentials select nothing.
 */
public class ClientSession
{
  private ClientRequestIF request;

  private ClientSession(ClientRequestIF request)
  {
    this.request = request;
  }

  /**
   * Every call builds a new ClientRequest, and the label, user and password are not read.
   */
  public static ClientSession createUserSession(String label, String user, String password)
  {
    return new ClientSession(new ClientRequest());
  }

  /**
   * The request of this session, or null once it has logged out.
   */
  public ClientRequestIF getRequest()
  {
    return request;
  }

  /**
   * After this call getRequest returns null.
   */
  public void logout()
  {
    request = null;
  }
}
