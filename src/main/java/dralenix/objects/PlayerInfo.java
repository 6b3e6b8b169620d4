package dralenix.objects;

/*
 * A player.
 */
public class PlayerInfo
{
    public String name;
}
