package com.cynenix.mojo.dataaccess.io.dataDefinition;

/**
 * Kicks off a Metadata push to the server. 
 */
public class DeployUtility
{

    public static void main(String[] args) throws Exception
    {
        // With no arguments nothing is exported or sent.
        if (args.length > 0)
        {
            // The first argument holds the package names, separated by ';'
            String[] packages = args[0].split(";");
            
            DeployedMetadataUpdater.main(packages);
        }
    }

}
