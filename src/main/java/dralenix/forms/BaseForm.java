/*
 * A base screen with a Back command that returns to parent and an optional OK-type command
 * labelled by the subclass. Every command except Back calls ok(), which subclasses override. The
 * helpers append popup choices and date fields preset to now, and init makes the form current.
 */
package dralenix.forms;

import java.util.*;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

/*
 * A form with Back and a command calling ok().
 */
public class BaseForm
    extends Form
    implements CommandListener
{
    /**
     * Currency choices shared by the search, strike and win/loss forms; entry 0 is All.
     */
    static String[] CURRENCIES = {"All", "MYR", "SGD"};

    MIDlet midlet;
    Display display;
    Displayable parent;
    Command back = new Command("Back", Command.BACK, 1);
    Command command;

    BaseForm(String title, MIDlet midlet, Display display,
	     Displayable parent, String command)
    {
	super(title);
	this.midlet = midlet;
	this.display = display;
	this.parent = parent;
	addCommand(back);
	if (command != null)
	{
	    addCommand(this.command = new Command(command, Command.OK, 1));
	}
	setCommandListener(this);
    }

    ChoiceGroup choice(String label, String[] entries)
    {
	ChoiceGroup choice = new ChoiceGroup(label, Choice.POPUP, entries,
					     null);
	append(choice);
	return choice;
    }

    DateField date(String label)
    {
	DateField field = new DateField(label, DateField.DATE);
	field.setDate(new Date());
	append(field);
	return field;
    }

    public void init()
    {
	display.setCurrent(this);
    }

    public void commandAction(Command c, Displayable d)
    {
	if (c == back)
	{
	    display.setCurrent(parent);
	}
	else
	{
	    ok();
	}
    }

    void ok()
    {
    }
}
