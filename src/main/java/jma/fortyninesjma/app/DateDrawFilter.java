package jma.fortyninesjma.app;

import java.util.Date;
import java.util.Set;

/**
 * Holds no fields, so creating one has no lasting effect.
 */
public class DateDrawFilter
{
    // the arguments are not stored
    public DateDrawFilter(Date a_date, com.google.a.b a_string, Set a_balls, boolean booster)
    {
    }
  
}
