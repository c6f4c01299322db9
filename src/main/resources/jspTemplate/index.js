// Checks of the #trade_name# forms: each field that may not be empty is filled, and holds a whole
// number or an e-mail address where its check is int or email.
function checkForm(f) {
{fieldlist}	if (!checkField(f.elements["[fieldname/]"], "[validatename/]")) return false;
{/fieldlist}	return true;
}
function checkField(e, type) {
	if (!e) return true;
	var msg = "";
	if (e.value == "") msg = " may not be empty";
	else if (type == "int" && !/^-?[0-9]+$/.test(e.value)) msg = " must be a whole number";
	else if (type == "email" && !/^[^@ ]+@[^@ ]+$/.test(e.value)) msg = " must be an e-mail address";
	if (msg == "") return true;
	alert(e.name + msg);
	e.focus();
	return false;
}
